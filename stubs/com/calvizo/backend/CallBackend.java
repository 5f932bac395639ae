/*
 * Stand-in for the app's backend, part two: the endpoints of the video and voice call screens
 * (com.example.imlibrary.video_audio.utils.Contants): call set-up, charges and end, profiles,
 * friends, blacklist, reports and the online list. It answers from the state it keeps: users
 * (a few are there from the start, for the README's example), friends, blacklist, reports, and
 * calls with their talk time. Call charges are billing, so a paying user (Sex 1) is answered
 * unpaid (KeepTalk 1); only test code may make it pay, by replacing the endpoint with Backend.add.
 */
package com.calvizo.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CallBackend {

    static final int OK = 10000;
    static final int REFUSED = 10001;

    /** A user as the backend keeps it. */
    static class User {
        final String id;
        final String token;
        final String name;
        final int sex;
        final int age;
        final String province;
        final String city;
        final String photo;
        final int hiddenPhoto;
        final String height;
        final String weight;
        final String sign;
        int credit = 100;
        int pictures = 0;
        boolean locked = false;

        User(String id, String token, String name, int sex, int age, String province, String city, String photo,
             int hiddenPhoto, String height, String weight, String sign) {
            this.id = id;
            this.token = token;
            this.name = name;
            this.sex = sex;
            this.age = age;
            this.province = province;
            this.city = city;
            this.photo = photo;
            this.hiddenPhoto = hiddenPhoto;
            this.height = height;
            this.weight = weight;
            this.sign = sign;
        }
    }

    /** A call between a caller and a listener, by dial type. */
    static class Call {
        final String caller;
        final String listener;
        boolean ended;
        int talkTime;

        Call(String caller, String listener) {
            this.caller = caller;
            this.listener = listener;
        }
    }

    static final Map<String, User> users = new LinkedHashMap<>();
    static final Set<String> friends = new HashSet<>();
    static final Set<String> blacklist = new HashSet<>();
    static final List<String[]> reports = new ArrayList<>();
    static final Map<String, Call> calls = new LinkedHashMap<>();
    static final List<JSONObject> log = new ArrayList<>();

    static {
        addUser(new User("1001", "t1001", "阿明", 1, 30, "广东", "深圳", "default_man.png", 0, "178", "70", "认真找对象"));
        addUser(new User("1002", "t1002", "小美", 0, 26, "广东", "广州", "default_girl.png", 0, "163", "48", "爱旅行"));
        addUser(new User("1003", "t1003", "大伟", 1, 35, "浙江", "杭州", "default_man.png", 1, "0", "-1", ""));
        addUser(new User("1004", "t1004", "小雪", 0, 24, "四川", "成都", "default_girl.png", 1, "158", "0", "喜欢猫"));
    }

    static void addUser(User user) {
        users.put(user.id, user);
    }

    /** Installs the endpoints; Backend.start calls it. */
    static void install() {
        Backend.add("/api/isHangUp", CallBackend::isHangUp);
        Backend.add("/api/call_start", CallBackend::callStart);
        Backend.add("/api/koufei", CallBackend::koufei);
        Backend.add("/api/call_end", CallBackend::callEnd);
        Backend.add("/api/latestLog", CallBackend::latestLog);
        Backend.add("/api/homepage", CallBackend::homepage);
        Backend.add("/api/addFriend", CallBackend::addFriend);
        Backend.add("/api/viewFriendShip", CallBackend::viewFriendShip);
        Backend.add("/api/addBlack", CallBackend::addBlack);
        Backend.add("/api/reportBadUser", CallBackend::reportBadUser);
        Backend.add("/api/appOnlineUser", CallBackend::appOnlineUser);
    }

    static String answer(int code, Object data, String msg) throws Exception {
        return new JSONObject().put("code", code).put("data", data == null ? JSONObject.NULL : data).put("msg", msg).toString();
    }

    /** The user the form signs with (UserID + Token), or null. */
    static User signed(Map<String, String> form) {
        User user = users.get(form.get("UserID"));
        return user != null && user.token.equals(form.get("Token")) ? user : null;
    }

    static String pair(String a, String b) {
        return a + ">" + b;
    }

    /**
     * The call of the form's Caller and Listener, when the signed user is one of the two; a new one
     * when fresh is set or the last one has ended.
     */
    static Call call(Map<String, String> form, User user, boolean fresh) {
        String caller = form.get("Caller");
        String listener = form.get("Listener");
        if (!users.containsKey(caller) || !users.containsKey(listener) || caller.equals(listener)
                || !(user.id.equals(caller) || user.id.equals(listener))) {
            return null;
        }
        String key = pair(caller, listener);
        Call call = calls.get(key);
        if (call == null || fresh && call.ended) {
            call = new Call(caller, listener);
            calls.put(key, call);
        }
        return call;
    }

    /**
     * The listener answers, which opens the call: 0 it stands, 1 the caller has ended it. The
     * stand-in hears of a call only from these endpoints, so an open call always stands.
     */
    static synchronized String isHangUp(Map<String, String> form) throws Exception {
        User user = signed(form);
        Call call = user == null ? null : call(form, user, true);
        if (call == null) {
            return answer(REFUSED, null, "参数异常");
        }
        return answer(OK, call.ended ? 1 : 0, "");
    }

    /** Whether the call may go on: 0 yes, 1 not paid for (the paying side, Sex 1), 2 bad parameters. */
    static int keepTalk(User user, Call call) {
        if (call == null) {
            return 2;
        }
        return user.sex == 1 ? 1 : 0;
    }

    static synchronized String callStart(Map<String, String> form) throws Exception {
        User user = signed(form);
        if (user == null) {
            return answer(REFUSED, null, "登录已失效");
        }
        Call call = call(form, user, true);
        int keepTalk = keepTalk(user, call);
        return answer(OK, new JSONObject().put("KeepTalk", keepTalk), "");
    }

    static synchronized String koufei(Map<String, String> form) throws Exception {
        User user = signed(form);
        if (user == null) {
            return answer(REFUSED, null, "登录已失效");
        }
        Call call = call(form, user, false);
        return answer(OK, new JSONObject().put("KeepTalk", keepTalk(user, call)), "");
    }

    static synchronized String callEnd(Map<String, String> form) throws Exception {
        User user = signed(form);
        if (user == null) {
            return answer(REFUSED, null, "登录已失效");
        }
        Call call = call(form, user, false);
        int talkTime;
        try {
            talkTime = Integer.parseInt(form.get("TalkTime"));
        } catch (NumberFormatException e) {
            talkTime = -1;
        }
        if (call == null || talkTime < 0) {
            return answer(OK, new JSONObject().put("KeepTalk", 2), "参数异常");
        }
        call.talkTime = Math.max(call.talkTime, talkTime);
        if (!call.ended) {
            call.ended = true;
            // The earning side's entry: the stand-in's billing takes no payment, so nobody earns.
            User earner = users.get(users.get(call.caller).sex == 0 ? call.caller : call.listener);
            log.add(0, new JSONObject().put("UserName", earner.name).put("GoldenBean", 0));
        }
        return answer(OK, new JSONObject().put("KeepTalk", 0).put("TalkTime", call.talkTime), "");
    }

    static synchronized String latestLog(Map<String, String> form) throws Exception {
        if (signed(form) == null) {
            return answer(REFUSED, null, "登录已失效");
        }
        return answer(OK, new JSONArray(log.subList(0, Math.min(10, log.size()))), "");
    }

    static synchronized String homepage(Map<String, String> form) throws Exception {
        User other = users.get(form.get("BeUserID"));
        if (signed(form) == null || other == null) {
            return answer(REFUSED, null, "用户不存在");
        }
        return answer(OK, new JSONObject().put("UserName", other.name).put("UserPhoto", other.photo)
                .put("Height", other.height).put("PicCount", other.pictures).put("Age", other.age)
                .put("City", other.city).put("Province", other.province).put("Credit", other.credit)
                .put("Weight", other.weight).put("Sex", other.sex).put("Sign", other.sign)
                .put("IsHiddenUserPhoto", other.hiddenPhoto), "");
    }

    /** 0 added, 1 the account is locked, 2 the other side blacklisted the user, 4 already friends. */
    static synchronized String addFriend(Map<String, String> form) throws Exception {
        User user = signed(form);
        String other = form.get("BeUserID");
        if (user == null || !users.containsKey(other) || user.id.equals(other)) {
            return answer(REFUSED, null, "用户不存在");
        }
        int result;
        if (user.locked) {
            result = 1;
        } else if (blacklist.contains(pair(other, user.id))) {
            result = 2;
        } else if (!friends.add(pair(user.id, other))) {
            result = 4;
        } else {
            result = 0;
        }
        return answer(OK, result, "");
    }

    /** data.code: 2 the user blacklisted the other, 1 friends, 0 neither. */
    static synchronized String viewFriendShip(Map<String, String> form) throws Exception {
        String user = form.get("UserID");
        String other = form.get("BeUserID");
        if (!users.containsKey(user) || !users.containsKey(other)) {
            return answer(REFUSED, null, "用户不存在");
        }
        int code = blacklist.contains(pair(user, other)) ? 2 : friends.contains(pair(user, other)) ? 1 : 0;
        return answer(OK, new JSONObject().put("code", code), "");
    }

    static synchronized String addBlack(Map<String, String> form) throws Exception {
        User user = signed(form);
        String other = form.get("BeUserID");
        if (user == null || !users.containsKey(other) || user.id.equals(other)) {
            return answer(REFUSED, null, "操作失败");
        }
        blacklist.add(pair(user.id, other));
        friends.remove(pair(user.id, other));
        return answer(OK, null, "");
    }

    static synchronized String reportBadUser(Map<String, String> form) throws Exception {
        User user = signed(form);
        String other = form.get("BeUserID");
        String reason = form.get("Reason");
        if (user == null || !users.containsKey(other) || reason == null || reason.trim().isEmpty()) {
            return answer(REFUSED, null, "操作失败");
        }
        reports.add(new String[]{user.id, other, reason});
        return answer(OK, null, "");
    }

    static synchronized String appOnlineUser(Map<String, String> form) throws Exception {
        User user = signed(form);
        if (user == null) {
            return answer(REFUSED, null, "登录已失效");
        }
        int page = Math.max(1, Integer.parseInt(form.get("Page")));
        int rows = Math.max(1, Integer.parseInt(form.get("Rows")));
        List<User> others = new ArrayList<>();
        for (User u : users.values()) {
            if (!u.id.equals(user.id) && !blacklist.contains(pair(user.id, u.id))) {
                others.add(u);
            }
        }
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * rows; i < Math.min(others.size(), page * rows); i++) {
            User u = others.get(i);
            data.put(new JSONObject().put("UserID", u.id).put("UserName", u.name).put("UserPhoto", u.photo)
                    .put("Province", u.province).put("City", u.city).put("Sex", u.sex).put("Age", u.age)
                    .put("County", "").put("IsVip", 0).put("IsHiddenUserPhoto", u.hiddenPhoto).put("IsLong", 0)
                    .put("Birthday", ""));
        }
        return answer(OK, data, "");
    }
}
