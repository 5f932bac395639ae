/*
 * Holds one entry of the first picker wheel: a province's name and id, with its cities (CityBean)
 * nested inside and each city's towns (TownBean) nested inside that. Only the name is shown,
 * through getPickerViewText; the id fields can be set but have no getters here.
 */
package com.example.mypicker.bean;

import com.example.mypicker.wheel.interfaces.IPickerViewData;

import java.util.List;

/**
 * A row of the first wheel: a province with its cities and their towns, or one entry of a
 * single-list picker. The wheel shows its name.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private String provice_id;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvice_id(String provice_id) {
        this.provice_id = provice_id;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getPickerViewText() {
        // The wheel's label is the name exactly as set, with no id or other text added.
        return name;
    }

    /**
     * One city of a province: its name, its id and the towns listed in area.
     */
    public static class CityBean {

        private String name;
        private String city_id;
        private List<TownBean> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public List<TownBean> getArea() {
            return area;
        }

        public void setArea(List<TownBean> area) {
            this.area = area;
        }
    }

    /**
     * One town of a city: only its name and id, with nothing nested below it.
     */
    public static class TownBean {

        private String name;
        private String town_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTown_id(String town_id) {
            this.town_id = town_id;
        }
    }
}
