/*
 * Opens wheel pickers for a script caller and sends the choice back as JSON. There are four kinds:
 * a region picker with one to three levels, a single-column list for profile fields, a birthday
 * date picker and an age range picker. The regular form hides the navigation bar and shows it
 * again on close, while the chat form passes px to the Liao builders and leaves the bar alone.
 * Region data is read from a JSON file on a worker thread and flattened into three parallel
 * display lists. Inputs live in instance fields that each entry point overwrites, so their values
 * at confirm time shape the reply.
 */
package com.example.mypicker;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mypicker.bean.JsonBean;
import com.example.mypicker.bean.RegionBean;
import com.example.mypicker.pickerview.builder.OptionsPickerBuilder;
import com.example.mypicker.pickerview.builder.OptionsPickerBuilderLiao;
import com.example.mypicker.pickerview.builder.TimePickerBuilder;
import com.example.mypicker.pickerview.builder.TimePickerBuilderLiao;
import com.example.mypicker.pickerview.listener.CustomListener;
import com.example.mypicker.pickerview.listener.OnDismissListener;
import com.example.mypicker.pickerview.listener.OnOptionsSelectChangeListener;
import com.example.mypicker.pickerview.listener.OnOptionsSelectListener;
import com.example.mypicker.pickerview.listener.OnTimeSelectListener;
import com.example.mypicker.pickerview.view.OptionsPickerView;
import com.example.mypicker.pickerview.view.OptionsPickerViewLiao;
import com.example.mypicker.pickerview.view.TimePickerView;
import com.example.mypicker.pickerview.view.TimePickerViewLiao;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Script-facing picker module. Methods prefixed jsmethod_ are the entry points, and the ones
 * ending in Chat open the chat-style pickers. Results go back through moduleContext, which is
 * replaced by each call.
 */
public class APIModulePickerWheel extends UZModule {
    /**
     * What codes handled by mHandler. The entry points send MSG_LOAD_DATA and MSG_SINGLE, while
     * initJsonData sends the success and failure codes from the worker thread once parsing ends.
     */
    private static final int MSG_LOAD_DATA = 1;


    private static final int MSG_LOAD_SUCCESS = 2;

    private static final int MSG_LOAD_FAILED = 3;
    private static final int MSG_SINGLE = 4;
    /**
     * Rebuilt by each age entry point with "18岁" to "65岁", so each list has 48 rows and row i is
     * age 18 + i; for example row 7 is "25岁". separator holds the single "至" row of the middle
     * wheel, so that wheel's index is always 0.
     */
    private ArrayList<String> age1 = new ArrayList<>();
    private ArrayList<String> separator = new ArrayList<>();
    private ArrayList<String> age2 = new ArrayList<>();
    /**
     * Raw region data filled by initJsonData: provinces in file order, cityMap keyed by province
     * id and townMap keyed by city id. parseData joins the three by those ids.
     */
    List<RegionBean> provinceList = new ArrayList<>();
    Map<String, List<RegionBean>> cityMap = new HashMap<>();
    Map<String, List<RegionBean>> townMap = new HashMap<>();
    /**
     * Parallel display lists for the region wheels. options2Items.get(i) holds the city rows of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the town rows of that city. The
     * select listeners index them with the same wheel positions, so the three lists must stay the
     * same length at the province level.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    OptionsPickerView pvOptions;
    OptionsPickerViewLiao pvOptionsliao;
    String regionAddress;
    /**
     * Region depth: 1 shows provinces, 2 adds cities, 3 adds towns. For any other value,
     * showRegion and showRegionliao build nothing.
     */
    private int regionType = 0;
    /**
     * Names used to preselect the region wheels. Each call sets only the levels its type asks for,
     * so the deeper ones keep whatever an earlier call stored.
     */
    private String province = "";
    private String city = "";
    private String country = "";
    private String startAge = "";
    private String endAge = "";
    /**
     * Text used to preselect a row in the single-column picker. DataInitUtils.getID maps it to a
     * row index.
     */
    private String default1 = "";
    private boolean isLoaded = false;
    UZModuleContext moduleContext;
    /**
     * Picks one of ten lists in showPickerView and showPickerViewliao, and is also put into the
     * reply as "type". The reply reads the field when the user confirms, not when the picker
     * opens.
     */
    private int Singletype = 0;
    /**
     * Both are read by parseData during the load. foreign comes from "unshowforeign"; when true, a
     * province named "国外" is left out. needCountry comes from "unshow"; when true, no "全国" row is
     * added at the top.
     */
    private boolean foreign;
    private boolean needCountry;
    private TimePickerView pvCustomTime;
    private TimePickerViewLiao pvCustomTimeliao;
    private OptionsPickerView pvNoLinkOptions;
    private OptionsPickerViewLiao pvNoLinkOptionsliao;
    /**
     * The most recent load thread. MSG_LOAD_DATA checks it with isAlive before starting another
     * one.
     */
    private Thread thread = null;
    String localaddress = "/storage/emulated/0/UZMap/A0000000000000/system.iq";
    /**
     * 1 selects the chat pickers and -1 the regular ones. Only the region and single-list entry
     * points set it, and only the mHandler cases read it. The time and age entry points build
     * their pickers directly, so this value has no effect on them.
     */
    int yuliao = -1;
    /**
     * Read from the "px" parameter by each chat entry point and passed unchanged to every Liao
     * builder.
     */
    int px = 0;

    public APIModulePickerWheel(UZWebView mUzWebView) {
        super(mUzWebView);

    }


    //聊天地区选择
    public void jsmethod_getGlobalRegionChat(UZModuleContext moduleContext) {
        // Chat counterpart of jsmethod_getGlobalRegion. It sets the same fields but does not hide
        // the navigation bar, and yuliao = 1 makes the handler open showRegionliao after loading.
        yuliao = 1;
        this.moduleContext = moduleContext;
        regionType = moduleContext.optInt("type");
        px = moduleContext.optInt("px");
        needCountry = moduleContext.optBoolean("unshow", false);
        foreign = moduleContext.optBoolean("unshowforeign", false);
        regionAddress = moduleContext.optString("regionAddress");
        // Only the levels the type needs are read. Type 1 with a province "P" leaves city and
        // country as they were.
        if (regionType == 1) {
            //省级
            province = moduleContext.optString("province");
        } else if (regionType == 2) {
            province = moduleContext.optString("province");
            city = moduleContext.optString("city");

        } else if (regionType == 3) {
            province = moduleContext.optString("province");
            city = moduleContext.optString("city");
            country = moduleContext.optString("country");
        }
        // The load is not done here. The handler starts initJsonData on a worker thread, and the
        // picker opens only after MSG_LOAD_SUCCESS.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }


    //聊天单项选择
    public void jsmethod_SingleWheelChat(UZModuleContext moduleContext) {
        // Chat counterpart of jsmethod_SingleWheel. MSG_SINGLE reaches showPickerViewliao because
        // yuliao is 1.
        yuliao = 1;
        px = moduleContext.optInt("px");
        this.moduleContext = moduleContext;
        Singletype = moduleContext.optInt("type");
        default1 = moduleContext.optString("default");
        mHandler.sendEmptyMessage(MSG_SINGLE);

    }

    //聊天出生年月
    public void jsmethod_CustomTimePickerChat(UZModuleContext moduleContext) {
        yuliao = 1;

        px = moduleContext.optInt("px");
        this.moduleContext = moduleContext;
        // Expects "year-month-day" with three numeric parts; for example, "1990-05-12" splits into
        // ["1990", "05", "12"]. Fewer parts or non-numeric text make Integer.valueOf or the array
        // access throw before any picker opens.
        String birthday[] = moduleContext.optString("birthday").split("-");
        // Built directly without the handler, so yuliao plays no part here.
        initCustomTimePickerLiao(birthday);


    }

    //聊天年龄的选择
    public void jsmethod_AgeTimePickerChat(UZModuleContext moduleContext) {
        yuliao = 1;

        px = moduleContext.optInt("px");
        this.moduleContext = moduleContext;
        // Both strings must match list rows exactly, such as "20岁", to be found when the wheels
        // are preselected.
        startAge = moduleContext.optString("startAge");
        endAge = moduleContext.optString("endAge");
        // New list instances are made on every call. A picker built earlier keeps the lists it was
        // given, while the select listeners read these fields.
        age1 = new ArrayList<>();
        age2 = new ArrayList<>();
        separator = new ArrayList<>();
        separator.add("至");
        // i runs from 18 to 65, giving the 48 rows that the change listener's last-row check
        // depends on.
        for (int i = 18; i < 66; i++) {
            age1.add(i + "岁");
            age2.add(i + "岁");
        }

        initNoLinkOptionsPickerliao();

    }


    //地区的选择
    public void jsmethod_getGlobalRegion(UZModuleContext moduleContext) {
        // The navigation bar is hidden before the load starts. It comes back through
        // showBottomMenu on submit, cancel or dismiss, or in the MSG_LOAD_FAILED case.
        hideBottomMenu();
        // -1 sends MSG_LOAD_SUCCESS to showRegion rather than the chat version.
        yuliao = -1;
        this.moduleContext = moduleContext;
        regionType = moduleContext.optInt("type");
        needCountry = moduleContext.optBoolean("unshow", false);
        foreign = moduleContext.optBoolean("unshowforeign", false);
        regionAddress = moduleContext.optString("regionAddress");
        if (regionType == 1) {
            //省级
            province = moduleContext.optString("province");
        } else if (regionType == 2) {
            province = moduleContext.optString("province");
            city = moduleContext.optString("city");

        } else if (regionType == 3) {
            province = moduleContext.optString("province");
            city = moduleContext.optString("city");
            country = moduleContext.optString("country");
        }
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }

    //身高 ，婚姻，学历，月收入
    public void jsmethod_SingleWheel(UZModuleContext moduleContext) {
        // The list picker only opens on the UI thread through MSG_SINGLE, with yuliao = -1
        // choosing showPickerView.
        hideBottomMenu();
        yuliao = -1;
        this.moduleContext = moduleContext;
        Singletype = moduleContext.optInt("type");
        default1 = moduleContext.optString("default");
        mHandler.sendEmptyMessage(MSG_SINGLE);

    }

    //出生年月
    public void jsmethod_CustomTimePicker(UZModuleContext moduleContext) {
        // Unlike the region and single-list entry points, this one leaves yuliao untouched, since
        // it builds its picker directly.
        hideBottomMenu();
        this.moduleContext = moduleContext;
        String birthday[] = moduleContext.optString("birthday").split("-");
        initCustomTimePicker(birthday);


    }

    //年龄的选择
    public void jsmethod_AgeTimePicker(UZModuleContext moduleContext) {
        // Same list setup as the chat age picker. The regular picker then hides the bar here and
        // shows it again on close.
        hideBottomMenu();
        this.moduleContext = moduleContext;
        startAge = moduleContext.optString("startAge");
        endAge = moduleContext.optString("endAge");
        age1 = new ArrayList<>();
        age2 = new ArrayList<>();
        separator = new ArrayList<>();
        separator.add("至");
        for (int i = 18; i < 66; i++) {
            age1.add(i + "岁");
            age2.add(i + "岁");
        }

        initNoLinkOptionsPicker();

    }


    /**
     * 弹出日期时间选择器
     */
    private void initCustomTimePickerLiao(String birthday[]) {
        // Month minus 1 because Calendar counts months from 0; for example, "05" gives 4, which is
        // May. Only the date fields are set, so the time of day stays at the current time.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Integer.valueOf(birthday[0]), Integer.valueOf(birthday[1]) - 1, Integer.valueOf(birthday[2]));
        Calendar startDate = Calendar.getInstance();
        startDate.set(1971, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // The selectable range here is 1971-01-01 to 2018-03-28.
        endDate.set(2018, Calendar.MARCH, 28);
        //时间选择器 ，自定义布局
        pvCustomTimeliao = new TimePickerBuilderLiao(getContext(),px, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The toast shows the same string that goes into the reply.
                Toast.makeText(getContext(), getTime(date), Toast.LENGTH_SHORT).show();
                try {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("birthday", getTime(date));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Uses the moduleContext field, which holds the context of whichever entry
                    // point ran last.
                    moduleContext.success(result, false);

                } catch (Exception e) {
                }

            }
        }).setDate(selectedDate)
                .setTitleText("时间选择")
                .setTextColorCenter(Color.RED)

                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies tv_finish and iv_cancel. Submit calls
                        // returnData before dismiss, so the selection is read while the picker is
                        // still open. Cancel only dismisses, without calling returnData.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTimeliao.returnData();
                                pvCustomTimeliao.dismiss();

                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTimeliao.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(22)
                .setType(new boolean[]{true, true, true, false, false, false})

                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .build();

        // Left empty because the chat family never hides the navigation bar, so there is nothing
        // to restore.
        pvCustomTimeliao.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });

        pvCustomTimeliao.show();


    }

    /**
     * Regular form of the birthday picker: no px, a 1988 start instead of 1971, and the navigation
     * bar is restored on each close path.
     */
    private void initCustomTimePicker(String birthday[]) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Integer.valueOf(birthday[0]), Integer.valueOf(birthday[1]) - 1, Integer.valueOf(birthday[2]));
        Calendar startDate = Calendar.getInstance();
        startDate.set(1988, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // This picker allows 1988-01-01 to 2018-03-28.
        endDate.set(2018, Calendar.MARCH, 28);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Toast.makeText(getContext(), getTime(date), Toast.LENGTH_SHORT).show();
                try {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("birthday", getTime(date));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    moduleContext.success(result, false);

                } catch (Exception e) {
                }

            }
        })
                .setDate(selectedDate)
                .setTitleText("时间选择")
                .setTextColorCenter(Color.RED)

                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // Restores the bar hidden by jsmethod_CustomTimePicker. The
                                // dismiss listener calls showBottomMenu as well.
                                showBottomMenu();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                                showBottomMenu();
                            }
                        });
                    }
                })
                .setContentTextSize(22)
                .setType(new boolean[]{true, true, true, false, false, false})

                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .build();

        pvCustomTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Covers any close that does not go through the submit or cancel buttons.
                showBottomMenu();
            }
        });

        pvCustomTime.show();


    }

    /**
     * Formats only the local date. For example, 12 May 1990 at any time of day gives "1990-05-12",
     * and the logged millis keep the full instant.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * MSG_LOAD_DATA starts the file parse on a new thread, and that thread posts MSG_LOAD_SUCCESS
     * back, or MSG_LOAD_FAILED when the file doesn't parse. The picker is then built inside
     * runOnUiThread. When yuliao is 1, the chat (Liao) pickers are used instead of the regular ones.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // File reading and JSON parsing are kept off the thread that handles messages.
                    // The region picker only opens after MSG_LOAD_SUCCESS. While a load is still
                    // running it serves this request too, so two loads never share the lists.
                    if (thread != null && thread.isAlive()) {
                        break;
                    }
                    // initJsonData runs off the handler's thread and reports back by sending
                    // MSG_LOAD_SUCCESS or MSG_LOAD_FAILED to this same handler.
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            initJsonData();
                        }
                    });

                    thread.start();
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    // Picker views are built inside runOnUiThread whichever looper mHandler runs
                    // on. yuliao is read at this point, so the most recent region entry point
                    // decides the family.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (yuliao == 1) {
                                showRegionliao();
                            } else {
                                showRegion();
                            }

                        }
                    });


                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(getContext(), "Parse Failed", Toast.LENGTH_SHORT).show();
                    // No picker opens, so the regular family's hidden navigation bar comes back here.
                    if (yuliao != 1) {
                        showBottomMenu();
                    }
                    break;

                case MSG_SINGLE:
                    // Same path as the region success case, but without a load: the list data
                    // comes from DataInitUtils when the picker is shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (yuliao == 1) {
                                showPickerViewliao();
                            } else {
                                showPickerView();
                            }

                        }
                    });

                    break;
            }
        }


    };

    /**
     * Runs on the worker thread. The raw maps and the level 2 and 3 lists are replaced with new,
     * empty instances. options1Items is only replaced after a successful parse.
     */
    private void initJsonData() {
        provinceList = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        cityMap = new HashMap<>();
        townMap = new HashMap<>();
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Reads the file named by regionAddress, which the region entry point that started this
        // load set.
        String jsonData = getJsonDataUtil.readTxtFile(regionAddress);
        try {
            // Expected shape: "globalRegion" holds a "province" object {id: name}, a "city" object
            // {provinceId: {cityId: name}} and a "county" object {cityId: {townId: name}}. Other
            // keys are skipped.
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONObject dataOb = jsonObject.getJSONObject("globalRegion");
            Iterator<?> iterator = dataOb.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (key.equals("province")) {
                    JSONObject ob = dataOb.optJSONObject(key);
                    Iterator it = ob.keys();
                    while (it.hasNext()) {
                        RegionBean regionBean = new RegionBean();
                        String provinceId = it.next().toString();
                        // getString throws JSONException when a value is missing, which ends the
                        // load through the catch below.
                        String value = ob.getString(provinceId);
                        regionBean.id = provinceId;
                        regionBean.name = value;
                        provinceList.add(regionBean);
                    }
                } else if (key.equals("county")) {
                    JSONObject ob = dataOb.optJSONObject(key);
                    Iterator it = ob.keys();
                    while (it.hasNext()) {
                        String cityId = it.next().toString();
                        JSONObject county = ob.optJSONObject(cityId);
                        Iterator countyIt = county.keys();
                        System.out.println("county区：" + county.toString());
                        List<RegionBean> townLists = new ArrayList<>();
                        while (countyIt.hasNext()) {
                            RegionBean regionBean = new RegionBean();
                            String county_key = countyIt.next().toString();
                            String value = county.getString(county_key);
                            System.out.println("countyIt：" + value);
                            regionBean.id = county_key;
                            regionBean.name = value;
                            townLists.add(regionBean);
                        }
                        // The outer key is the id of the city the towns belong to. parseData
                        // looks towns up by city.id.
                        townMap.put(cityId, townLists);
                    }

                } else if (key.equals("city")) {
                    JSONObject ob = dataOb.optJSONObject(key);
                    Iterator it = ob.keys();
                    while (it.hasNext()) {
                        String provinceId = it.next().toString();
                        JSONObject city = ob.optJSONObject(provinceId);
                        System.out.println("全部json：" + city.toString());
                        Iterator cityIt = city.keys();
                        List<RegionBean> cityLists = new ArrayList<>();
                        while (cityIt.hasNext()) {
                            System.out.println("全部json：" + city.toString());
                            RegionBean regionBean = new RegionBean();
                            String cityId = cityIt.next().toString();
                            String value = city.getString(cityId);
                            regionBean.id = cityId;
                            regionBean.name = value;
                            cityLists.add(regionBean);
                        }
                        // The outer key is the province id. parseData looks cities up by
                        // province.id.
                        cityMap.put(provinceId, cityLists);

                    }
                }

            }

        } catch (JSONException e) {
            // Returns before parseData, so options2Items and options3Items remain the empty lists
            // created above and no picker is built.
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            return;
        }
        // The join happens only after every key has been read, so the order of "province", "city"
        // and "county" in the file does not matter.
        ArrayList<JsonBean> jsonBean = parseData();

        options1Items = jsonBean;


        // Flattens the tree into display rows, one pass per province. For a province other than
        // "全国" with cities A and B, CityList becomes ["-", "A", "B"] and Province_AreaList becomes
        // [["-"], towns of A, towns of B].
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                // Each province except "全国" gets a leading "-" city row with a single "-" town
                // row, so real cities start at index 1. "全国" already has its own "-" city from
                // parseData. A province with no cities gets no "-" row, because c never reaches 0.
                if (!jsonBean.get(i).getName().equals("全国")) {
                    if (c == 0) {
                        CityList.add("-");
                        ArrayList<String> City_AreaList1 = new ArrayList<>();
                        City_AreaList1.add("-");
                        Province_AreaList.add(City_AreaList1);
                    }
                }


                // Names longer than four characters are cut to four plus "..". For example, a
                // six-character name becomes its first four characters followed by "..". The
                // replies return this shortened text, not the full name.
                if (CityName.length() > 4) {
                    CityList.add(CityName.substring(0, 4) + "..");
                } else {
                    CityList.add(CityName);
                }

                ArrayList<String> City_AreaList = new ArrayList<>();
                // Town lists also start with "-" outside "全国", so a city with towns T1 and T2 gets
                // ["-", "T1", "T2"]. A city with no towns gets [""] with no "-" row.
                if (jsonBean.get(i).getCityList().get(c).getArea() != null && jsonBean.get(i).getCityList().get(c).getArea().size() != 0) {
                    for (int p = 0; p < jsonBean.get(i).getCityList().get(c).getArea().size(); p++) {
                        if (!jsonBean.get(i).getName().equals("全国")) {

                            if (p == 0) {
                                City_AreaList.add("-");

                            }
                        }

                        if (jsonBean.get(i).getCityList().get(c).getArea().get(p).getName().length() > 4) {
                            City_AreaList.add(jsonBean.get(i).getCityList().get(c).getArea().get(p).getName().substring(0, 4) + "..");
                        } else {

                            City_AreaList.add(jsonBean.get(i).getCityList().get(c).getArea().get(p).getName());
                        }
                    }
                } else {
                    City_AreaList.add("");
                    System.out.println("地区：" + jsonBean.get(i).getCityList().get(c).getArea());
                }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            // Exactly one entry per province is added to each list, which keeps all three aligned
            // with options1Items.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // Sent only after all three lists are assigned, so the UI side never sees them half built.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Regular region picker with one branch per regionType. Each branch builds its own listener
     * and reply shape, and restores the navigation bar on submit, cancel and dismiss.
     */
    private void showRegion() {
        if (regionType == 1) {
            pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText();


                    try {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("province", tx);
                            result.put("type", 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        moduleContext.success(result, false);

                    } catch (Exception e) {
                    }
                }
            })

                    .setTitleText("请选择地区")
                    .setDividerColor(Color.WHITE)
                    .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                    .setContentTextSize(22)
                    .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                            Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData reports the current wheel positions to
                                    // onOptionsSelect before the picker closes; cancel skips it,
                                    // so only submit produces a reply.
                                    pvOptions.returnData();
                                    pvOptions.dismiss();
                                    showBottomMenu();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptions.dismiss();
                                    showBottomMenu();
                                }
                            });
                        }
                    })
                    .build();
            int defaultOtions;
            // The first wheel's starting row comes from the incoming province name. If "全国" was
            // added, it sits at row 0 and real provinces start at row 1.
            defaultOtions = DataInitUtils.getID(options1Items, province);

            pvOptions.setPicker(options1Items);
            pvOptions.setTitleText("请选择地区");
            pvOptions.setSelectOptions(defaultOtions);

            pvOptions.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    showBottomMenu();
                }
            });
            pvOptions.show();
        } else if (regionType == 2) {
            pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String province = options1Items.get(options1).getPickerViewText();
                    // option2 indexes the city rows of the chosen province. Row 0 is the "-"
                    // placeholder, so choosing it returns "-".
                    String city = options2Items.get(options1).get(option2);

                    try {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("province", province);
                            result.put("city", city);
                            result.put("type", 2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        moduleContext.success(result, false);

                    } catch (Exception e) {
                    }
                }
            })

                    .setTitleText("请选择地区")
                    .setDividerColor(Color.WHITE)
                    .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                    .setContentTextSize(22)
                    .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                            Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptions.returnData();
                                    pvOptions.dismiss();
                                    showBottomMenu();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptions.dismiss();
                                    showBottomMenu();
                                }
                            });
                        }
                    })
                    .build();
            pvOptions.setTitleText("请选择地区");

            pvOptions.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    showBottomMenu();
                }
            });
            int defaultOtions;

            defaultOtions = DataInitUtils.getID(options1Items, province);
            int defaultOtions2;
            // Looks up the city within that province's own row list, which starts with "-". The
            // lookup runs on the display rows, which hold shortened names.
            defaultOtions2 = DataInitUtils.getCityOrCountry(options2Items.get(defaultOtions), city);


            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.setSelectOptions(defaultOtions, defaultOtions2);
            pvOptions.show();
        } else if (regionType == 3) {
            pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String province = options1Items.get(options1).getPickerViewText();
                    String city = options2Items.get(options1).get(option2);
                    // Uses all three positions. The town at row 0 is "-", or "" for a city that
                    // has no towns.
                    String country = options3Items.get(options1).get(option2).get(options3);
                    try {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("province", province);
                            result.put("city", city);
                            result.put("country", country);
                            result.put("type", 3);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        moduleContext.success(result, false);

                    } catch (Exception e) {
                    }
                }
            })

                    .setTitleText("请选择地区")
                    .setDividerColor(Color.WHITE)
                    .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                            Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptions.returnData();
                                    pvOptions.dismiss();
                                    showBottomMenu();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptions.dismiss();
                                    showBottomMenu();
                                }
                            });
                        }
                    })
                    .build();
            pvOptions.setTitleText("请选择地区");

            pvOptions.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    showBottomMenu();
                }
            });
            int defaultOtions;

            defaultOtions = DataInitUtils.getID(options1Items, province);
            int defaultOtions2;
            defaultOtions2 = DataInitUtils.getCityOrCountry(options2Items.get(defaultOtions), city);
            int defaultOtions3;
            // Town default is found in the town rows of the preselected province and city.
            defaultOtions3 = DataInitUtils.getCityOrCountry(options3Items.get(defaultOtions).get(defaultOtions2), country);

            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.setSelectOptions(defaultOtions, defaultOtions2, defaultOtions3);
            pvOptions.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    showBottomMenu();
                }
            });
            pvOptions.show();
        }

    }

    //聊天地区
    private void showRegionliao() {
        // Chat region picker. It has the same three branches and replies as showRegion, but is
        // built with px through OptionsPickerBuilderLiao, and none of its close paths call
        // showBottomMenu.
        if (regionType == 1) {
            pvOptionsliao = new OptionsPickerBuilderLiao(getContext(),px, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText();


                    try {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("province", tx);
                            result.put("type", 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Replies through the moduleContext field, so the context set by the
                        // latest entry point receives the result.
                        moduleContext.success(result, false);

                    } catch (Exception e) {
                    }
                }
            })

                    .setTitleText("请选择地区")
                    .setDividerColor(Color.WHITE)
                    .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                    .setContentTextSize(22)
                    .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                            Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptionsliao.returnData();
                                    pvOptionsliao.dismiss();

                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptionsliao.dismiss();

                                }
                            });
                        }
                    })
                    .build();
            int defaultOtions;
            // Default rows are looked up the same way as in showRegion, from the province, city
            // and country fields.
            defaultOtions = DataInitUtils.getID(options1Items, province);

            pvOptionsliao.setPicker(options1Items);
            pvOptionsliao.setTitleText("请选择地区");
            pvOptionsliao.setSelectOptions(defaultOtions);

            pvOptionsliao.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {

                }
            });
            pvOptionsliao.show();
        } else if (regionType == 2) {
            pvOptionsliao = new OptionsPickerBuilderLiao(getContext(),px, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String province = options1Items.get(options1).getPickerViewText();
                    String city = options2Items.get(options1).get(option2);

                    try {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("province", province);
                            result.put("city", city);
                            result.put("type", 2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        moduleContext.success(result, false);

                    } catch (Exception e) {
                    }
                }
            })

                    .setTitleText("请选择地区")
                    .setDividerColor(Color.WHITE)
                    .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                    .setContentTextSize(22)
                    .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                            Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptionsliao.returnData();
                                    pvOptionsliao.dismiss();

                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptionsliao.dismiss();

                                }
                            });
                        }
                    })
                    .build();
            pvOptionsliao.setTitleText("请选择地区");

            pvOptionsliao.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {

                }
            });
            int defaultOtions;

            defaultOtions = DataInitUtils.getID(options1Items, province);
            int defaultOtions2;
            defaultOtions2 = DataInitUtils.getCityOrCountry(options2Items.get(defaultOtions), city);


            pvOptionsliao.setPicker(options1Items, options2Items);
            pvOptionsliao.setSelectOptions(defaultOtions, defaultOtions2);
            pvOptionsliao.show();
        } else if (regionType == 3) {
            pvOptionsliao = new OptionsPickerBuilderLiao(getContext(),px, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String province = options1Items.get(options1).getPickerViewText();
                    String city = options2Items.get(options1).get(option2);
                    String country = options3Items.get(options1).get(option2).get(options3);
                    try {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("province", province);
                            result.put("city", city);
                            result.put("country", country);
                            result.put("type", 3);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        moduleContext.success(result, false);

                    } catch (Exception e) {
                    }
                }
            })

                    .setTitleText("请选择地区")
                    .setDividerColor(Color.WHITE)
                    .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                            Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptionsliao.returnData();
                                    pvOptionsliao.dismiss();

                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptionsliao.dismiss();

                                }
                            });
                        }
                    })
                    .build();
            pvOptionsliao.setTitleText("请选择地区");

            pvOptionsliao.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {

                }
            });
            int defaultOtions;

            defaultOtions = DataInitUtils.getID(options1Items, province);
            int defaultOtions2;
            defaultOtions2 = DataInitUtils.getCityOrCountry(options2Items.get(defaultOtions), city);
            int defaultOtions3;
            // The town lookup depends on the city row chosen just above, since each city has its
            // own town list.
            defaultOtions3 = DataInitUtils.getCityOrCountry(options3Items.get(defaultOtions).get(defaultOtions2), country);

            pvOptionsliao.setPicker(options1Items, options2Items, options3Items);
            pvOptionsliao.setSelectOptions(defaultOtions, defaultOtions2, defaultOtions3);
            pvOptionsliao.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {

                }
            });
            pvOptionsliao.show();
        }

    }


    /**
     * Maps Singletype 1 to 10 to a fixed list from DataInitUtils and preselects the row matching
     * default1. For example, type 2 uses getWeddingData with the title "请选择婚姻". Any other type
     * opens nothing and sends no reply.
     */
    private void showPickerView() {// 弹出选择器
        if (Singletype == 1) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getHeight_();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "请选择身高", options);
        } else if (Singletype == 2) {

            ArrayList<JsonBean> options1Items = DataInitUtils.getWeddingData();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "请选择婚姻", options);
        } else if (Singletype == 3) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getEducational();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "请选择学历", options);

        } else if (Singletype == 4) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getIncome();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "请选择月收入", options);

        } else if (Singletype == 5) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getOccupation();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "请选择职业", options);

        } else if (Singletype == 6) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getPhotos_();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "是否有头像", options);

        } else if (Singletype == 7) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getHelpData();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "请选择", options);
        } else if (Singletype == 8) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getBuyCar_();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "请选择", options);
        } else if (Singletype == 9) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getBuyBuilding_();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "请选择", options);
        } else if (Singletype == 10) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getSex();
            int options = DataInitUtils.getID(options1Items, default1);
            showPicker(options1Items, "请选择", options);
        }
    }

    /**
     * Same type-to-list mapping as showPickerView, but each case hands off to showPickerliao.
     */
    private void showPickerViewliao() {// 弹出选择器
        if (Singletype == 1) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getHeight_();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "请选择身高", options);
        } else if (Singletype == 2) {

            ArrayList<JsonBean> options1Items = DataInitUtils.getWeddingData();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "请选择婚姻", options);
        } else if (Singletype == 3) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getEducational();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "请选择学历", options);

        } else if (Singletype == 4) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getIncome();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "请选择月收入", options);

        } else if (Singletype == 5) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getOccupation();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "请选择职业", options);

        } else if (Singletype == 6) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getPhotos_();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "是否有头像", options);

        } else if (Singletype == 7) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getHelpData();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "请选择", options);
        } else if (Singletype == 8) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getBuyCar_();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "请选择", options);
        } else if (Singletype == 9) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getBuyBuilding_();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "请选择", options);
        } else if (Singletype == 10) {
            ArrayList<JsonBean> options1Items = DataInitUtils.getSex();
            int options = DataInitUtils.getID(options1Items, default1);
            showPickerliao(options1Items, "请选择", options);
        }
    }

    /**
     * Regular age range picker: three independent wheels showing the start age, "至" and the end
     * age.
     */
    private void initNoLinkOptionsPicker() {// 不联动的多级选项

        pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String startAge = age1.get(options1);
                String endAge = age2.get(options3);
                try {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("startAge", startAge);
                        result.put("endAge", endAge);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    moduleContext.success(result, false);

                } catch (Exception e) {
                }
            }
        })
                .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                .setTitleSize(20)
                .setDividerColor(Color.WHITE)
                .setTitleText("请选择年龄")
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Keeps the end age strictly above the start age. If the end wheel is
                        // moved to or below the start, it jumps to start + 1. For example, start
                        // index 2 (20岁) and end index 1 (19岁) moves end to index 3 (21岁). A start
                        // on the last row (65岁) has no row above it, so the start steps back to
                        // 64岁 and the end goes to 65岁. The middle wheel is always reset to its
                        // only row.
                        if (options1 == age2.size() - 1) {
                            pvNoLinkOptions.setSelectOptions(options1 - 1, 0, options1);
                        } else if (options1 - options3 == 0) {
                            pvNoLinkOptions.setSelectOptions(options1, 0, options3 + 1);
                        } else if (options1 - options3 > 0) {
                            pvNoLinkOptions.setSelectOptions(options1, 0, options1 + 1);
                        }
                    }
                }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                        Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvNoLinkOptions.returnData();
                                pvNoLinkOptions.dismiss();
                                showBottomMenu();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvNoLinkOptions.dismiss();
                                showBottomMenu();
                            }
                        });
                    }
                }).build();
        pvNoLinkOptions.setTitleText("请选择年龄");
        // setNPicker keeps the wheels unlinked, so the change listener above is what keeps the end
        // age later than the start.
        pvNoLinkOptions.setNPicker(age1, separator, age2);//三级选择器

        pvNoLinkOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                showBottomMenu();
            }
        });
        int start;
        // Turns the incoming strings into row indexes; for example, "20岁" is row 2 and "30岁" is
        // row 12.
        start = DataInitUtils.getCityOrCountry(age1, startAge);
        int end;
        end = DataInitUtils.getCityOrCountry(age2, endAge);
        pvNoLinkOptions.setSelectOptions(start, 0, end);//设置选中项

        pvNoLinkOptions.show();
    }

    //聊天年龄选择
    private void initNoLinkOptionsPickerliao() {// 不联动的多级选项

        // Chat form of the age range picker. It has the same lists and reply, but uses px and
        // makes no navigation bar calls.
        pvNoLinkOptionsliao = new OptionsPickerBuilderLiao(getContext(),px, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String startAge = age1.get(options1);
                // Each ends with "岁" as in the lists, so a caller gets for example "25岁", not a
                // bare number.
                String endAge = age2.get(options3);
                try {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("startAge", startAge);
                        result.put("endAge", endAge);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    moduleContext.success(result, false);

                } catch (Exception e) {
                }
            }
        })
                .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                .setTitleSize(20)
                .setDividerColor(Color.WHITE)
                .setTitleText("请选择年龄")
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Keeps the end age strictly above the start age, just like the non-chat
                        // age picker. If end is at or below start, it is reset to start + 1, and a
                        // start on the last row steps back one row instead.
                        if (options1 == age2.size() - 1) {
                            pvNoLinkOptionsliao.setSelectOptions(options1 - 1, 0, options1);
                        } else if (options1 - options3 == 0) {
                            pvNoLinkOptionsliao.setSelectOptions(options1, 0, options3 + 1);
                        } else if (options1 - options3 > 0) {
                            pvNoLinkOptionsliao.setSelectOptions(options1, 0, options1 + 1);
                        }
                    }
                }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                        Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvNoLinkOptionsliao.returnData();
                                pvNoLinkOptionsliao.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvNoLinkOptionsliao.dismiss();
                            }
                        });
                    }
                }).build();
        pvNoLinkOptionsliao.setTitleText("请选择年龄");
        pvNoLinkOptionsliao.setNPicker(age1, separator, age2);//三级选择器

        pvNoLinkOptionsliao.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        int start;
        // Computed after the picker is built but before show, so the wheels open on the caller's
        // range.
        start = DataInitUtils.getCityOrCountry(age1, startAge);
        int end;
        end = DataInitUtils.getCityOrCountry(age2, endAge);
        pvNoLinkOptionsliao.setSelectOptions(start, 0, end);//设置选中项

        pvNoLinkOptionsliao.show();
    }


    /**
     * Builds the regular single-column picker from the given rows. The reply is {"data": row text,
     * "type": Singletype}. items is captured by the listener, so the text comes from this call's
     * list.
     */
    public void showPicker(final ArrayList<JsonBean> items, String title, int options) {
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = items.get(options1).getPickerViewText();


                try {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("data", tx);
                        result.put("type", Singletype);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    moduleContext.success(result, false);

                } catch (Exception e) {
                }
            }
        })

                .setTitleText(title)
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                .setContentTextSize(22)
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                        Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Restores the bar hidden by jsmethod_SingleWheel.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                                showBottomMenu();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                                showBottomMenu();
                            }
                        });
                    }
                })
                .build();

        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                showBottomMenu();
            }
        });

        pvOptions.setTitleText(title);
        pvOptions.setPicker(items);
        // options is the row index chosen by the caller from default1.
        pvOptions.setSelectOptions(options);
        pvOptions.show();
    }

    //聊天选择
    public void showPickerliao(final ArrayList<JsonBean> items, String title, int options) {
        // Chat form of showPicker. It gives the same reply, passes px to the builder and makes no
        // navigation bar calls.
        pvOptionsliao = new OptionsPickerBuilderLiao(getContext(),px, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = items.get(options1).getPickerViewText();


                try {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("data", tx);
                        result.put("type", Singletype);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    moduleContext.success(result, false);

                } catch (Exception e) {
                }
            }
        })

                .setTitleText(title)
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(Color.parseColor("#de4d41")) //设置选中项文字颜色
                .setContentTextSize(22)
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                        Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptionsliao.returnData();
                                pvOptionsliao.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptionsliao.dismiss();
                            }
                        });
                    }
                })
                .build();

        pvOptionsliao.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });

        pvOptionsliao.setTitleText(title);
        pvOptionsliao.setPicker(items);
        pvOptionsliao.setSelectOptions(options);
        pvOptionsliao.show();
    }


    /**
     * Joins provinceList, cityMap and townMap into the province, city and town tree used by the
     * region wheels. Provinces appear in the order provinceList was filled.
     */
    public ArrayList<JsonBean> parseData() {
        // Builds one JsonBean per province in provinceList order, attaching its cities and each
        // city's towns through the id keys.
        ArrayList<JsonBean> detail = new ArrayList<>();
        for (RegionBean province : provinceList) {
            JsonBean jsonBean = new JsonBean();
            jsonBean.setName(province.name);
            jsonBean.setProvice_id(province.id);
            List<JsonBean.CityBean> cityBeanList = new ArrayList<>();
            // cityMap must hold an entry for every province id, and townMap for every city id. A
            // missing entry makes the for loop read null and throw.
            for (RegionBean city : cityMap.get(province.id)) {
                JsonBean.CityBean cityBean = new JsonBean.CityBean();
                cityBean.setName(city.name);
                cityBean.setCity_id(city.id);
                cityBeanList.add(cityBean);
                List<JsonBean.TownBean> townBeanArrayList = new ArrayList<>();
                for (RegionBean county : townMap.get(city.id)) {
                    JsonBean.TownBean townBean = new JsonBean.TownBean();
                    townBean.setName(county.name);
                    townBean.setTown_id(county.id);
                    townBeanArrayList.add(townBean);
                }
                cityBean.setArea(townBeanArrayList);
            }
            jsonBean.setCityList(cityBeanList);
            // A province is left out only when foreign is true and its name is exactly "国外". Its
            // cities are still built before the check.
            if (foreign && province.name.equals("国外")) {
                // 不显示国外
            } else {
                detail.add(jsonBean);
            }
        }
        // Unless the caller passed "unshow" as true, a "全国" entry with one "-" city and one "-"
        // town is put first. For example, "全国", A and B become rows 0, 1 and 2.
        if (!needCountry) {
            JsonBean jsonBean = new JsonBean();
            jsonBean.setName("全国");
            ArrayList<JsonBean.CityBean> cityBeans = new ArrayList<>();
            JsonBean.CityBean cityBean = new JsonBean.CityBean();
            cityBean.setName("-");
            ArrayList<JsonBean.TownBean> townBeans = new ArrayList<>();
            JsonBean.TownBean townBean = new JsonBean.TownBean();
            townBean.setName("-");
            townBeans.add(townBean);
            cityBean.setArea(townBeans);
            cityBeans.add(cityBean);
            jsonBean.setCityList(cityBeans);
            detail.add(0, jsonBean);
        }
        return detail;
    }

    /**
     * API 12 to 18 only hides the navigation bar; 19 and later add IMMERSIVE_STICKY so the bar
     * stays hidden after a swipe brings it back for a moment. Below API 12, nothing is changed.
     */
    protected void hideBottomMenu() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getContext().getWindow().getDecorView();
            if (v != null) {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getContext().getWindow().getDecorView();
            // Without the sticky flag, the first touch would bring the bar back and clear the hide
            // flag.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            if (decorView != null) {
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    /**
     * Undoes hideBottomMenu for the same API ranges. SYSTEM_UI_FLAG_VISIBLE is 0, so setting it
     * clears both the hide and the sticky flags.
     */
    protected void showBottomMenu() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getContext().getWindow().getDecorView();
            if (v != null) {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getContext().getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
            if (decorView != null) {
                decorView.setSystemUiVisibility(uiOptions);
            }
        }

    }

}
