package com.zhuge.common.tools.utils;

import android.text.TextUtils;

import com.zhuge.common.app.App;
import com.zhuge.common.bean.CUserInfoEntity;
import com.zhuge.common.bean.Tourists;
import com.zhuge.common.greendao.DaoSession;
import com.zhuge.common.greendao.TouristsDao;
import com.zhuge.commonuitools.R;

import java.util.List;

/**
 * Visitors (C-side users) kept in the local Tourists table, found by user id or by chat (rc) id,
 * plus their display name and default avatar. Lookups return null while the database is still
 * being opened at start-up.
 */
public class TouristsUtils {

    /**
     * Default avatars; a visitor always gets the same one, picked from its id.
     */
    private static final int[] DEFAULT_HEADERS = {
            R.mipmap.header_one,
            R.mipmap.header_two,
            R.mipmap.header_three,
            R.mipmap.header_four
    };

    private static TouristsDao getDao() {
        App app = App.getApp();
        if (app == null) {
            return null;
        }
        DaoSession daoSession = app.getDaoSession();
        return daoSession == null ? null : daoSession.getTouristsDao();
    }

    /**
     * The stored visitor with this user id, or null.
     */
    public static Tourists queryByUserId(String userId) {
        TouristsDao dao = getDao();
        if (dao == null || TextUtils.isEmpty(userId)) {
            return null;
        }
        List<Tourists> list = dao.queryBuilder().where(TouristsDao.Properties.User_id.eq(userId)).list();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * The stored visitor with this chat id, or null.
     */
    public static Tourists queryByRcId(String rcId) {
        TouristsDao dao = getDao();
        if (dao == null || TextUtils.isEmpty(rcId)) {
            return null;
        }
        List<Tourists> list = dao.queryBuilder().where(TouristsDao.Properties.Rc_userid.eq(rcId)).list();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * The visitor's profile as a Tourists row. It starts from the stored row for cUserId, if
     * any, so saving it replaces that row instead of adding a second one.
     */
    public static Tourists transferUserInfoToTourists(CUserInfoEntity.DataBean bean, String cUserId) {
        Tourists tourists = queryByUserId(cUserId);
        if (tourists == null) {
            tourists = new Tourists();
            tourists.setUser_id(cUserId);
        }
        if (bean == null) {
            return tourists;
        }
        tourists.setUsername(bean.getUsername());
        if (!TextUtils.isEmpty(bean.getRc_id())) {
            tourists.setRc_id(bean.getRc_id());
        }
        tourists.setHeadimgurl(bean.getHeadimgurl());
        tourists.setCareAreaStr(bean.getCareAreaStr());
        tourists.setCareOtherStr(bean.getCareOtherStr());
        tourists.setDescStrStart(bean.getDescStrStart());
        tourists.setDescStrMiddle(bean.getDescStrMiddle());
        tourists.setDescStrEnd(bean.getDescStrEnd());
        tourists.setMirror_id(bean.getMirror_id());
        tourists.setCollect_tag(bean.getCollect_tag());
        tourists.setStatus(bean.getStatus());
        tourists.setLabel(bean.getLabel());
        tourists.setUserType(bean.getUserType());
        tourists.setRequireUserType(bean.getRequireUserType());
        tourists.setUser_from(bean.getUser_from());
        return tourists;
    }

    /**
     * Saves the visitor's profile, replacing the stored row for cUserId.
     */
    public static void insertDB(CUserInfoEntity.DataBean bean, String cUserId) {
        TouristsDao dao = getDao();
        if (dao == null || bean == null) {
            return;
        }
        dao.insertOrReplaceInTx(transferUserInfoToTourists(bean, cUserId));
    }

    /**
     * The visitor's user name, or a masked id ("客户****345" from the last three characters)
     * when it has none. "" for null.
     */
    public static String parseUserName(Tourists tourists) {
        if (tourists == null) {
            return "";
        }
        String username = tourists.getUsername();
        if (!TextUtils.isEmpty(username) && !"null".equals(username)) {
            return username;
        }
        String id = TextUtils.isEmpty(tourists.getUser_id()) ? tourists.getRc_id() : tourists.getUser_id();
        if (TextUtils.isEmpty(id)) {
            return "客户";
        }
        return "客户****" + (id.length() >= 3 ? id.substring(id.length() - 3) : id);
    }

    /**
     * The bundled default avatar for this id; null or empty ids get the first one.
     */
    public static int defaultLocalHeader(String id) {
        if (TextUtils.isEmpty(id)) {
            return DEFAULT_HEADERS[0];
        }
        return DEFAULT_HEADERS[Math.abs(id.hashCode() % DEFAULT_HEADERS.length)];
    }

    public static int defaultLocalHeader(int id) {
        return defaultLocalHeader(String.valueOf(id));
    }

    /**
     * The same avatar as defaultLocalHeader, as a resource Uri string for image loaders and chat
     * user info.
     */
    public static String defaultHeader(String id) {
        return "android.resource://" + App.getApp().getPackageName() + "/" + defaultLocalHeader(id);
    }

    /**
     * A default avatar for a call record, picked from its creation time.
     */
    public static int defaultHeaderByCreateTime(long createTime) {
        return DEFAULT_HEADERS[(int) Math.abs(createTime % DEFAULT_HEADERS.length)];
    }
}
