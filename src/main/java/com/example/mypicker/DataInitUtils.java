/*
 * Builds fixed option lists for pickers, each as a new ArrayList of JsonBean with a display name
 * and a string id, and offers two lookups that turn a chosen label back into its list position.
 * Most lists are hand-built or generated from the two static string lists, with ids equal to each
 * entry's position. The height list instead uses the centimetre value as its id. The lookups
 * return positions, not ids, so callers that need an id must read it from the entry at that
 * position.
 */
package com.example.mypicker;

import com.example.mypicker.bean.JsonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no instance state: every member is static, and each getter builds a fresh list on every
 * call, so a caller may sort or edit what it gets without affecting later calls.
 */
public class DataInitUtils {

    /////////////婚姻状况/////////////////

    public static ArrayList<JsonBean> getWeddingData() {
        // Ids are assigned by hand in the same order as the add calls, so for this list id "n" is
        // always the entry at index n; inserting an entry mid-list means renumbering the ones
        // after it.
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();
        JsonBean weidhunjson = new JsonBean();
        weidhunjson.setName("未婚");
        weidhunjson.setProvice_id("0");
        options1Items.add(weidhunjson);

        JsonBean liyijson = new JsonBean();
        liyijson.setName("离异");
        liyijson.setProvice_id("1");
        options1Items.add(liyijson);

        JsonBean sangoujson = new JsonBean();
        sangoujson.setName("丧偶");
        sangoujson.setProvice_id("2");
        options1Items.add(sangoujson);

        JsonBean feidanjson = new JsonBean();
        feidanjson.setName("非单身");
        feidanjson.setProvice_id("3");
        options1Items.add(feidanjson);


        // Four entries, ids "0" to "3".
        return options1Items;
    }


    //////////////////帮助情况//////////////////////////////////

    public static ArrayList<JsonBean> getHelpData() {
        // Same pattern as the marital list: four entries whose ids "0" to "3" match their
        // positions.
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();
        JsonBean noneed = new JsonBean();
        noneed.setName("不需要帮助");
        noneed.setProvice_id("0");
        options1Items.add(noneed);

        JsonBean qingganneed = new JsonBean();
        qingganneed.setName("情感帮助");
        qingganneed.setProvice_id("1");
        options1Items.add(qingganneed);

        JsonBean shenghuoneed = new JsonBean();
        shenghuoneed.setName("生活帮助");
        shenghuoneed.setProvice_id("2");
        options1Items.add(shenghuoneed);

        JsonBean bothneed = new JsonBean();
        bothneed.setName("情感和生活帮助");
        bothneed.setProvice_id("3");
        options1Items.add(bothneed);


        return options1Items;
    }

    /////////////////////////////////////////////学历///////////////////////////////


    public static ArrayList<JsonBean> getEducational() {
        // Six entries in ascending order, ids "0" to "5" matching their positions.
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();
        JsonBean juniorHigh = new JsonBean();
        juniorHigh.setName("初中");
        juniorHigh.setProvice_id("0");
        options1Items.add(juniorHigh);

        JsonBean highSchool = new JsonBean();
        highSchool.setName("高中");
        highSchool.setProvice_id("1");
        options1Items.add(highSchool);

        JsonBean college = new JsonBean();
        college.setName("专科");
        college.setProvice_id("2");
        options1Items.add(college);

        JsonBean bachelor = new JsonBean();
        bachelor.setName("本科");
        bachelor.setProvice_id("3");
        options1Items.add(bachelor);

        JsonBean master = new JsonBean();
        master.setName("硕士");
        master.setProvice_id("4");
        options1Items.add(master);

        JsonBean doctor = new JsonBean();
        doctor.setName("博士");
        doctor.setProvice_id("5");
        options1Items.add(doctor);

        return options1Items;
    }

    /////////////////////////////////职业/收入/////////////////////////
    public static List<String> list = Arrays.asList("运动员", "学生", "教师", "董事长", "总经理", "教授", "副总/总监", "部门经理", "中层管理", "企业家", "个体老板", "副总", "高级干部", "公务员", "律师", "医生", "护士", "工程师", "设计师", "艺术家", "演员", "模特", "退休", "技术员", "服务员", "普通员工", "自由职业", "无业", "专家", "学者", "兼职", "销售", "微商", "人力资源", "多媒体", "军人");

    /**
     * Ordered from lowest to highest bracket; getIncome gives each its position as its id, for
     * example "1万-2万" at index 3 gets id "3".
     */
    public static List<String> income = Arrays.asList("低于4千", "4千-8千", "8千-1万", "1万-2万", "2万-4万", "4万-6万", "6万-8万", "8万-10万", "十万以上");


    public static ArrayList<JsonBean> getOccupation() {
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();
        for (int i = 0; i < list.size(); i++) {
            JsonBean occupation = new JsonBean();
            occupation.setName(list.get(i));
            // i + "" turns the loop index into the string id, so ids follow the current order of
            // list rather than being fixed per label.
            occupation.setProvice_id(i + "");
            options1Items.add(occupation);
        }
        return options1Items;
    }


    public static ArrayList<JsonBean> getIncome() {
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();
        // Produces one entry per bracket, nine in all, ids "0" to "8".
        for (int i = 0; i < income.size(); i++) {
            JsonBean bracket = new JsonBean();
            bracket.setName(income.get(i));
            bracket.setProvice_id(i + "");
            options1Items.add(bracket);
        }
        return options1Items;

    }


    ///////////////////////////////////身高//////////////////////////////
    public static ArrayList<JsonBean> getHeight_() {
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();
        // The upper bound is exclusive, giving 60 entries from 140 to 199 centimetres.
        for (int i = 140; i < 200; i++) {
            JsonBean height_ = new JsonBean();
            height_.setName(i + "厘米");
            // Unlike the other lists, the id is the height itself, not the position: "150厘米" has
            // id "150" but sits at index 10, which is what getID returns for it.
            height_.setProvice_id(i + "");
            options1Items.add(height_);
        }
        return options1Items;

    }

    ////////////////////////////////////私照////////////////////////////
    public static ArrayList<JsonBean> getPhotos_() {
        // Two entries, ids "0" and "1".
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();

        JsonBean photoOks = new JsonBean();
        photoOks.setName("有头像");
        photoOks.setProvice_id("0");
        options1Items.add(photoOks);


        JsonBean photoNOks = new JsonBean();
        photoNOks.setName("都可以");
        photoNOks.setProvice_id("1");
        options1Items.add(photoNOks);


        return options1Items;

    }


    ////////////////////////////////////买房////////////////////////////
    public static ArrayList<JsonBean> getBuyBuilding_() {
        // Two entries with ids "0" and "1" in the order they are added.
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();

        JsonBean hasHouse = new JsonBean();
        hasHouse.setName("已购房");
        hasHouse.setProvice_id("0");
        options1Items.add(hasHouse);


        JsonBean noHouse = new JsonBean();
        noHouse.setName("未购房");
        noHouse.setProvice_id("1");
        options1Items.add(noHouse);


        return options1Items;

    }


    ////////////////////////////////////买车////////////////////////////
    public static ArrayList<JsonBean> getBuyCar_() {
        // Two entries with ids "0" and "1" in the order they are added.
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();

        JsonBean hasCar = new JsonBean();
        hasCar.setName("已购车");
        hasCar.setProvice_id("0");
        options1Items.add(hasCar);


        JsonBean noCar = new JsonBean();
        noCar.setName("未购车");
        noCar.setProvice_id("1");
        options1Items.add(noCar);


        return options1Items;

    }


    ///////////////////////////////////性别//////////////////////////////
    public static ArrayList<JsonBean> getSex() {
        ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();

        // Index 0, id "0", is the first label and index 1, id "1", is the second; code that maps a
        // stored id back to a label relies on this order.
        JsonBean sex = new JsonBean();
        sex.setName("女");
        sex.setProvice_id("0");
        options1Items.add(sex);

        JsonBean sexl = new JsonBean();
        sexl.setName("男");
        sexl.setProvice_id("1");
        options1Items.add(sexl);

        return options1Items;

    }


    // Index of the first entry whose name matches, or 0 if none does
    public static int getID(ArrayList<JsonBean> options1Items, String name) {
        // The default of 0 means a missing name and a match at index 0 give the same result, so
        // callers that must tell them apart need a separate check.
        int index = 0;
        for (int i = 0; i < options1Items.size(); i++) {

            // Compared with equals on the stored name, so matching is exact and case-sensitive; a
            // null name matches nothing and yields 0.
            if (options1Items.get(i).getName().equals(name)) {
                index = i;
                break;
            }
        }
        return index;
    }

    // Index of the first matching string, or 0 if none does
    public static int getCityOrCountry(ArrayList<String> options1Items, String value) {
        int index = 0;
        for (int i = 0; i < options1Items.size(); i++) {

            // Uses the list element's equals, so a null value finds nothing and returns 0, while a
            // null element in the list would throw here.
            if (options1Items.get(i).equals(value)) {
                index = i;
                break;
            }
        }
        return index;
    }
}
