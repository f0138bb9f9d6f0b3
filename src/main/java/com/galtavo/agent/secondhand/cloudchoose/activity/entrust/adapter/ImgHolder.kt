/*
 * Shows an item's label above its pictures laid out three per row. bind parses item.value with
 * EntrustUtils.getImgList and installs a new BaseQuickAdapter over that list. The adapter loads
 * each entry with Glide, and a tap opens ImagePreviewActivity starting at the tapped image. Width
 * and spacing are set once in init, so recycled holders keep them.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zhuge.common.bean.EntrustHouseResourceItem
import com.zhuge.common.tools.utils.EntrustUtils
import com.galtavo.agent.R
import com.galtavo.agent.selector.activity.ImagePreviewActivity
import utils.DensityUtils

class ImgHolder(itemView: View) : EntrustResourceHolder(itemView) {
    private val keyView = itemView.findViewById<TextView>(R.id.tv_key)
    private val imgRecycler = itemView.findViewById<RecyclerView>(R.id.rv_value)

    /**
     * Explicit params are needed because the adapter inflates this row without a parent.
     */
    init {
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Three columns per row; the column index is derived from the adapter position in convert
        // below.
        imgRecycler.layoutManager = GridLayoutManager(context, 3)
        imgRecycler.isFocusableInTouchMode = false

        // Every cell, including those in the first row, gets a 15dp top offset.
        imgRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.top = DensityUtils.dp2px(15f)

            }
        })

    }

    override fun bind(item: EntrustHouseResourceItem) {
        keyView.text = item.key
        val imgList = EntrustUtils.getImgList(item.value)
        // A fresh adapter is attached on every bind, so a recycled holder never keeps the previous
        // item's images.
        imgRecycler.adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_entrust_resource_img, imgList) {
            override fun convert(holder: BaseViewHolder?, s: String?) {
                val view = holder?.getView<ImageView>(R.id.iv_img)
                val p = view?.layoutParams as FrameLayout.LayoutParams
                // In each row: first column left, second centred, third right
                when ((holder?.adapterPosition ?: 0) % 3) {
                    0 ->
                        p.gravity = Gravity.LEFT
                    1 ->
                        p.gravity = Gravity.CENTER
                    else ->
                        p.gravity = Gravity.RIGHT
                }
                if (view != null) {
                    Glide.with(context).load(s).into(view)
                }

                // The whole list is passed along with the tapped adapterPosition as the start
                // index. context is cast to Activity, relying on ActivityManager's current
                // activity.
                view?.setOnClickListener {
                    ImagePreviewActivity.startPreview(
                        context as Activity, 1,
                        imgList,
                        imgList.size,
                        2,
                        holder!!.adapterPosition
                    )
                }
            }

        }

    }
}
