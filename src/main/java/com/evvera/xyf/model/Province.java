package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One province of the district list, with its cities and, inside them, their counties.
 */
public class Province implements Serializable {
  @SerializedName("code") private String code;
  @SerializedName("name") private String name;
  @SerializedName("city") private List<CityBean> city;

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public List<CityBean> getCity() {
    return city;
  }

  /** The row's text in the district picker, which shows an item by its toString(). */
  @Override public String toString() {
    return name;
  }

  public static class CityBean implements Serializable {
    @SerializedName("code") private String code;
    @SerializedName("name") private String name;
    @SerializedName("county") private List<CountyBean> county;

    public String getCode() {
      return code;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public List<CountyBean> getCounty() {
      return county;
    }

    @Override public String toString() {
      return name;
    }

    public static class CountyBean implements Serializable {
      @SerializedName("code") private String code;
      @SerializedName("name") private String name;

      public String getCode() {
        return code;
      }

      public void setCode(String code) {
        this.code = code;
      }

      public String getName() {
        return name;
      }

      public void setName(String name) {
        this.name = name;
      }

      @Override public String toString() {
        return name;
      }
    }
  }
}
