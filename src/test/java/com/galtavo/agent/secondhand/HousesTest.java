package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.TransactionRecordsActivity;
import com.galtavo.agent.secondhand.housing.activity.housedynamic.HouseDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HousesTest {

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void transactionRecordsShowTheComplexsDealsPageByPage() throws Exception {
        P12.signIn();
        TransactionRecordsActivity a = P12.start(TransactionRecordsActivity.class, new Intent()
                .putExtra("borough_id", "3001").putExtra("city", "bj").putExtra("house_type", 1));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        P12.until(() -> a.entities.size() == 10);
        View first = row(rv, 0);
        assertEquals("2室1厅", text(first, R.id.tv_residentia_hall));
        assertEquals("80平", text(first, R.id.tv_area));
        assertEquals("成交于其他渠道", text(first, R.id.tv_medium_name));

        a.loadPage(false);
        P12.until(() -> a.entities.size() == 12);
    }

    @Test
    public void transactionRecordsWithoutComplexClose() throws Exception {
        TransactionRecordsActivity a = P12.start(TransactionRecordsActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("小区id为空", P12.toast());
    }

    @Test
    public void houseDynamicsGroupByDay() throws Exception {
        P12.signIn();
        HouseDynamicActivity a = P12.start(HouseDynamicActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // two days, one dynamic each: header, item, header, item
        P12.until(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("示例花园 南北通透两居 降价20万", text(row(rv, 1), R.id.house_dynamic_recycle_item_tv_title));
        assertEquals("来自示例房产", text(row(rv, 1), R.id.house_dynamic_recycle_item_tv_source));
    }
}
