/*
 * RxCache provider: each method takes the network Observable and an EvictProvider and returns
 * cached data until its LifeCache lifetime ends, while an EvictProvider built with true forces a
 * fresh fetch.
 */
package com.evvera.xyf.core;

import com.evvera.xyf.model.Banner;
import com.evvera.xyf.model.Province;
import com.evvera.xyf.model.SupportBankInfo;

import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface ApiCacheProvider {

  @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
  io.reactivex.Observable<List<SupportBankInfo>> getSupportBankInfo(io.reactivex.Observable<List<SupportBankInfo>> oSupportBankInfo, EvictProvider cloudIdEvictDynamicKey);

  @LifeCache(duration = 4, timeUnit = TimeUnit.HOURS)
  io.reactivex.Observable<List<Banner>> getBanners(io.reactivex.Observable<List<Banner>> oBanners, EvictProvider cloudIdEvictDynamicKey);

  /**
   * The list type matches ApiService.getProvinces, which returns provinces without a Response
   * wrapper, so that Observable can be passed in directly.
   */
  @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
  io.reactivex.Observable<List<Province>> getProvinces(io.reactivex.Observable<List<Province>> oProvinces, EvictProvider cloudIdEvictDynamicKey);
}
