/*
 * Fetches raw response bodies from full URLs given at call time, bypassing the base URL.
 */
package com.evvera.xyf.core;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface DownLoadService {

  /**
   * A null range omits the header; "bytes=1024-" asks for the body from byte 1024 on.
   */
  @GET io.reactivex.Observable<ResponseBody> downloadFile(@Url String url, @Header("Range") String range);

  /**
   * The request header max-age of 86400 seconds is one day.
   */
  @GET @Headers("Cache-Control: max-age=86400") io.reactivex.Observable<ResponseBody> downloadImage(@Url String url);
}
