/*
 * Loads the area list for the user's current city through AreaApi and passes it to an AreaView.
 * When the request is subscribed, it is registered with the presenter and progress is shown. When
 * a result arrives, the list is stored in areas, and each entry with pid 0 becomes a top-level
 * CityAreaBean and is removed from areas. The top-level beans are then shown, followed by the
 * children of the first one when the request type is 1. The static helpers are called from the
 * anonymous observer and either return the view or delegate to instance methods.
 */
package house.area;

import app.network.RetrofitProvider;
import observer.ApiObserver;
import rx.RxSchedulers;

import com.zhuge.common.bean.Area;
import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.base.BaseView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;

import service.AreaApi;

public class AreaPresenter extends AbstractBasePresenter<AreaView> {
    public AreaPresenter(AreaView view) {
        setView(view);
    }

    /**
     * Holds the last loaded list and stays null until the first result arrives; once
     * extractTopLevelAreas has run, it holds only the entries whose pid is not 0.
     */
    public ArrayList<Area> areas;

    /**
     * flag_redirect is sent as the type parameter, and when it is 1 it also makes onNext show
     * child areas.
     */
    public void loadAreas(final int flag_redirect) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("city", UserSystemTool.getCityEn());
        paramsMap.put("type", "" + flag_redirect);
        RetrofitProvider.getDefaultInstance()
                .createService(AreaApi.class)
                .getAreas(paramsMap)

                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ArrayList<Area>>() {


                    @Override
                    public void onError(ApiException e) {
                        // A finished view receives no calls at all, not even hideProgress.
                        if (getViewForErrorCheck(AreaPresenter.this).isFinish()) {
                            return;
                        }
                        getViewForErrorHide(AreaPresenter.this).hideProgress();


                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        AreaPresenter.this.addSubscription(d);

                        getViewForProgressStart(AreaPresenter.this).showProgress("加载中...", true);
                    }

                    @Override
                    public void onNext(ArrayList<Area> arrayList) {
                        if (getViewForNextCheck(AreaPresenter.this).isFinish()) {
                            return;
                        }

                        // The order matters: areas must be stored before collectTopLevelAreas
                        // reads and trims it, and findChildAreas then searches only the entries
                        // that remain.
                        setAreas(AreaPresenter.this, arrayList);
                        ArrayList<CityAreaBean> cityAreaBeans =
                                collectTopLevelAreas(AreaPresenter.this);

                        ((AreaView) getViewForTopAreas(AreaPresenter.this)).showTopAreas(cityAreaBeans);

                        // Child areas can only be shown when a top-level area exists
                        if (flag_redirect == 1 && !cityAreaBeans.isEmpty()) {

                            ArrayList<CityAreaBean> children_area = findChildAreas(cityAreaBeans.get(0));
                            ((AreaView) getViewForChildAreas(AreaPresenter.this)).showChildAreas(children_area);

                        }

                        getViewForNextHide(AreaPresenter.this).hideProgress();


                    }
                });
    }


    /**
     * Makes a CityAreaBean for each non-null entry of areas whose pid, turned into text, equals
     * the parent's cityarea_id; for example, parent id "12" matches an Area with pid 12. Each
     * child carries the parent's name as pname. Returns an empty list when nothing matches, and
     * areas must already be set.
     */
    public ArrayList<CityAreaBean> findChildAreas(CityAreaBean area_cityareabean) {
        ArrayList<CityAreaBean> children_area = new ArrayList<>();

        for (Area area : areas) {
            if (area == null) continue;

            if (area_cityareabean.getCityarea_id().equals("" + area.getPid())) {
                CityAreaBean curr_area = new CityAreaBean();
                curr_area.setCityarea_pid("" + area.getPid());
                curr_area.setCityarea_name(area.getName());
                curr_area.setCityarea_id("" + area.getId());
                curr_area.setCityarea_pname(area_cityareabean.getCityarea_name());
                curr_area.setHot_desc(area.getHot_desc());
                curr_area.setHot_icon(area.getHot_icon());
                children_area.add(curr_area);
            }
        }


        return children_area;
    }

    /**
     * Turns each non-null entry with pid 0 into a CityAreaBean holding its pid, name and id, in
     * list order, and removes that entry through the iterator, which avoids a
     * ConcurrentModificationException. A second call on the same list returns an empty list.
     */
    public final ArrayList<CityAreaBean> extractTopLevelAreas() {
        ArrayList<CityAreaBean> cityAreaList = new ArrayList<>();

        // ListIterator可以在迭代时可以修改元素
        for (ListIterator<Area> iter = areas.listIterator(); iter.hasNext();) {
            Area area = iter.next();

            if (area == null) continue;

            if (area.getPid() == 0) {
                CityAreaBean cityAreaBean = new CityAreaBean();
                cityAreaBean.setCityarea_pid(area.getPid() + "");
                cityAreaBean.setCityarea_name(area.getName());
                cityAreaBean.setCityarea_id(area.getId() + "");
                cityAreaList.add(cityAreaBean);
                iter.remove();
            }

        }

        return cityAreaList;
    }

    /**
     * Each static view accessor returns mView from AbstractBasePresenter as a BaseView, and onNext
     * casts it to AreaView to reach the area callbacks.
     */
    public static BaseView getViewForProgressStart(AreaPresenter self) {
        return self.mView;
    }

    public static BaseView getViewForNextCheck(AreaPresenter self) {
        return self.mView;
    }

    public static ArrayList setAreas(AreaPresenter self, ArrayList arrayList) {
        return self.areas = arrayList;
    }

    public static ArrayList collectTopLevelAreas(AreaPresenter areaPresenter) {
        return areaPresenter.extractTopLevelAreas();
    }

    public static BaseView getViewForTopAreas(AreaPresenter areaPresenter) {
        return areaPresenter.mView;
    }

    public static BaseView getViewForChildAreas(AreaPresenter areaPresenter) {
        return areaPresenter.mView;
    }

    public static BaseView getViewForNextHide(AreaPresenter areaPresenter) {
        return areaPresenter.mView;
    }

    public static BaseView getViewForErrorCheck(AreaPresenter areaPresenter) {
        return areaPresenter.mView;
    }

    public static BaseView getViewForErrorHide(AreaPresenter areaPresenter) {
        return areaPresenter.mView;
    }
}
