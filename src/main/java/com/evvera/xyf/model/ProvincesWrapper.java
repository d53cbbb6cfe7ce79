/*
 * Turns a list of provinces into two parallel nested lists: one holds the cities of each province,
 * and the other holds the county groups of each city. Index i in every list refers to the same
 * province, and index j to the same city within it. The constructor does all the work once, and
 * the getters then hand out the stored lists unchanged. Wherever a province has no cities or a
 * city has no counties, a single placeholder entry carrying the parent's code is put in, so no
 * inner list is ever empty.
 */
package com.evvera.xyf.model;

import com.evvera.xyf.model.Province.CityBean;
import com.evvera.xyf.model.Province.CityBean.CountyBean;

import java.util.ArrayList;
import java.util.List;

public class ProvincesWrapper {
    private List<Province> mProvinces;
    private List<List<CityBean>> mCitys;
    private List<List<List<CountyBean>>> mCountys;

    /**
     * Expects every province's city list and every city's county list to be non-null, since both
     * are walked directly.
     */
    public ProvincesWrapper(List<Province> provinces) {
        mProvinces = provinces;
        mCitys = new ArrayList<>();
        mCountys = new ArrayList<>();
        for (Province province : mProvinces) {
            List<CityBean> citys = province.getCity();
            List<List<CountyBean>> countys = new ArrayList<>();
            for (CityBean city : citys) {
                // A city without counties gets a one-item placeholder group holding the city's
                // code, so countys keeps exactly one group per city. For example, cities A (3
                // counties) and B (none) give [[A's 3 counties], [placeholder with B's code]].
                if (city.getCounty().isEmpty()) {
                    List<CountyBean> countyBeans = new ArrayList<>();
                    CountyBean countyBean = new CountyBean();
                    countyBean.setName("");
                    countyBean.setCode(city.getCode());
                    countyBeans.add(countyBean);
                    countys.add(countyBeans);
                } else {
                    countys.add(city.getCounty());
                }
            }
            // The placeholder city goes only into mCitys; province.getCity() itself stays empty.
            if (citys.isEmpty()) {
                List<CityBean> cityBeans = new ArrayList<>();
                CityBean cityBean = new CityBean();
                cityBean.setName("");
                cityBean.setCode(province.getCode());
                cityBeans.add(cityBean);
                mCitys.add(cityBeans);
            } else {
                mCitys.add(citys);
            }
            // countys can only be empty when the province has no cities, because the loop above
            // adds one group per city. The placeholder group then lines up with the placeholder
            // city and uses the province code.
            if (countys.isEmpty()) {
                List<List<CountyBean>> countyWrapper = new ArrayList<>();
                List<CountyBean> countyBeans = new ArrayList<>();
                CountyBean countyBean = new CountyBean();
                countyBean.setName("");
                countyBean.setCode(province.getCode());
                countyBeans.add(countyBean);
                countyWrapper.add(countyBeans);
                mCountys.add(countyWrapper);
            } else {
                mCountys.add(countys);
            }
        }
    }

    public List<List<CityBean>> getCitys() {
        return mCitys;
    }

    public List<List<List<CountyBean>>> getCountys() {
        return mCountys;
    }

    public List<Province> getProvinces() {
        return mProvinces;
    }
}
