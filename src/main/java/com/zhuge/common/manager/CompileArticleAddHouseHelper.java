/*
 * Keeps one shared, lazily created instance that passes ArticleCompileAddHouseEvent objects to a
 * single registered AddHouseLisener. Alongside the listener it holds the isAdd and isUp flags, an
 * event list and two string lists that callers set. add forwards an event only while a listener is
 * set. unBinder clears the listener and resets isAdd, and clear empties only the event list. The
 * getters return the stored lists themselves, so changes made by callers go into the shared state.
 */
package com.zhuge.common.manager;

import com.zhuge.common.entity.ArticleCompileAddHouseEvent;

import java.util.ArrayList;
import java.util.List;

public class CompileArticleAddHouseHelper {
    private boolean isAdd = false;
    /**
     * Neither unBinder nor clear touches this flag; it keeps its value until setUp changes it.
     */
    private boolean isUp = false;
    private List<ArticleCompileAddHouseEvent> list = new ArrayList<>();
    private List<String> webHouses = new ArrayList<>();
    private List<String> haveSeleted = new ArrayList<>();

    public void setUp(boolean up) {
        isUp = up;
    }

    public boolean isUp() {
        return isUp;
    }

    /**
     * Because the field is public, code can read or replace the instance without going through
     * getInstance.
     */
    public static CompileArticleAddHouseHelper compileArticleAddHouseHelper;

    /**
     * The null check runs twice, the second time under the class lock, so two threads racing on
     * first use construct only one instance.
     */
    public static CompileArticleAddHouseHelper getInstance() {
        if (compileArticleAddHouseHelper == null) {
            synchronized (CompileArticleAddHouseHelper.class) {
                if (compileArticleAddHouseHelper == null) {
                    compileArticleAddHouseHelper = new CompileArticleAddHouseHelper();
                }
            }
        }
        return compileArticleAddHouseHelper;
    }

    /**
     * Events are not stored here; an event that arrives while no listener is set is dropped.
     */
    public void add(ArticleCompileAddHouseEvent event) {
        if (addHouseLisener != null) {
            addHouseLisener.houses(event);
        }
    }

    private AddHouseLisener addHouseLisener;

    public void unBinder() {
        addHouseLisener = null;
        isAdd = false;
    }

    public void clear() {
        list.clear();
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAddHouseLisener(AddHouseLisener lisener) {
        this.addHouseLisener = lisener;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here.
     */
    public void setHaveSeleted(List<String> haveSeleted) {
        this.haveSeleted = haveSeleted;
    }

    public void setWebHouses(List<String> houses) {
        webHouses = houses;
    }

    public List<String> getHaveSeleted() {
        return haveSeleted;
    }

    public List<String> getWebHouses() {
        return webHouses;
    }

    public List<ArticleCompileAddHouseEvent> getList() {
        return list;
    }

    public interface AddHouseLisener {
        void houses(ArticleCompileAddHouseEvent event);
    }
}
