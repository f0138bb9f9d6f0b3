package q7;

import com.zhuge.common.tools.BaseApp;
import com.zhuge.common.tools.statistic.StatisticsUtils;

import java.util.HashMap;

/**
 * Records a tracked choice (the recharge screens' picked effective date) with the app's
 * statistics, under "name" as the fragments' own trackStatistic does.
 */
public class TrackingUtils {
    public static void record(String name) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("name", name);
        StatisticsUtils.statisticsSensorsData(BaseApp.getApp(), dataMap);
    }
}
