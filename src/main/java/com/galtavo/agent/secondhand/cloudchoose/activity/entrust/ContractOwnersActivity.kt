/*
 * Loads one entrusted house for the current broker and city, and lets the broker record a
 * follow-up on it: pick one call status from a two-column grid, optionally type a note, then
 * submit. The house id and type come from the launching intent, and `initData` fetches the house
 * detail into `houseDetail`. Both submit buttons go through `submitContract`, which does nothing
 * until that detail has arrived. Picking any status other than the first turns off the "add to
 * cloud source" button. Every network subscription is registered through `addDisposable`.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import observer.ApiObserver
import rx.RxSchedulers
import io.reactivex.disposables.Disposable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zhuge.common.entity.EntrustHouseDetailEntity
import com.zhuge.common.tools.base.BaseActivity
import com.zhuge.common.usersystem.UserSystemTool
import com.zhuge.net.exception.ApiException
import com.galtavo.agent.R
import app.api.broker.BrokerApi
import app.network.RetrofitProvider
import navigation.IntentUtils
import utils.DensityUtils
import model.StatusItem
import observer.BaseObserver

class ContractOwnersActivity : BaseActivity() {
    /**
     * Set only by the `onNext` of the detail request, so reading it before that response throws;
     * `submitContract` checks `isInitialized` for this reason.
     */
    lateinit var houseDetail: EntrustHouseDetailEntity
    private var houseId: Int = 0
    private var houseType: Int = 0
    /**
     * The last four characters of both button labels are drawn at 70% size by `initView`.
     */
    private val saveTipText ="提交跟进(保存)"
    private val publishTipText ="添加到云源(发布)"
    private lateinit var selectStatusAdapter: BaseQuickAdapter<StatusItem, BaseViewHolder>
    /**
     * Status ids are sent as `follow_status`; only id 1 keeps the add-to-cloud button enabled, and
     * it starts selected to match `selectedPosition` 0.
     */
    private val statusList: List<StatusItem> = listOf(
            StatusItem(id = 1, text = "真实有效 (选择后才可一键添加到高德端口)", isSelected = true),
            StatusItem(id = 2, text = "无人接听"),
            StatusItem(id = 3, text = "无法接通"),
            StatusItem(id = 4, text = "虚假房源"),
            StatusItem(id = 5, text = "虚假业主")
    )
    /**
     * Tracks the single selected row so a click can clear it without scanning the list.
     */
    private var selectedPosition: Int = 0
    private var selectedStatus: StatusItem = statusList[0]

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_owners
    }

    override fun onAfterInitView(savedInstanceState: Bundle?) {
        super.onAfterInitView(savedInstanceState)
        initView()
        initData()
    }

    override fun onBeforeView() {
        super.onBeforeView()
        // Reads the intent here so that `houseId` and `houseType` are set before `initData` builds
        // its request from them.
        initIntent()
    }

    private fun initIntent() {
        // A missing extra leaves `houseId` at 0 and `houseType` at 1.
        houseId = intent.getIntExtra("entrustHouseId", 0)
        houseType = intent.getIntExtra("entrustHouseType", 1)
    }

    /**
     * Fetches the house detail while showing progress; on error it shows the message and leaves
     * `houseDetail` unset, which makes both submit buttons do nothing.
     */
    fun initData() {
        val params = hashMapOf<String, Any>(
                "city" to UserSystemTool.getCityEn(),
                "broker_id" to UserSystemTool.getUserId(),
                "house_id" to houseId,
                "house_type" to houseType
        )
        RetrofitProvider.getDefaultInstance().createService(BrokerApi::class.java).getEntrustHouseInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<EntrustHouseDetailEntity>() {
                    override fun onComplete() {
                        super.onComplete()
                        hideProgress()
                    }

                    override fun onError(e: ApiException?) {
                        Toast.makeText(this@ContractOwnersActivity, e?.message!!, Toast.LENGTH_SHORT).show()
                        hideProgress()
                    }

                    override fun onSubscribe(d: Disposable) {
                        bindDisposable(d)
                        showProgress("")
                    }

                    override fun onNext(t: EntrustHouseDetailEntity) {
                        houseDetail = t
                    }
                })
    }

    fun initView() {
        // The span start is computed from the text length: the save label has 8 characters, so the
        // smaller size covers indices 4 to 8; the publish label has 9, so it covers 5 to 9.
        val saveTip = SpannableString(saveTipText)
        val publishTip = SpannableString(publishTipText)
        saveTip.setSpan(RelativeSizeSpan(0.7f), saveTipText.length - 4, saveTipText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        publishTip.setSpan(RelativeSizeSpan(0.7f), publishTip.length - 4, publishTip.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv1).text = saveTip
        findViewById<TextView>(R.id.tv2).text = publishTip
        //添加到云源
        findViewById<TextView>(R.id.btn_add_cloud_shop).isSelected = true
        selectStatusAdapter = object : BaseQuickAdapter<StatusItem, BaseViewHolder>(R.layout.item_contract_status, statusList) {
            override fun convert(helper: BaseViewHolder?, item: StatusItem?) {
                val tvStatus = helper?.getView<TextView>(R.id.tv_status)
                val text = item?.text
                // Only the first row, the full-width one, gets its last 15 characters shrunk to
                // 70%; the other rows show plain text.
                if (helper?.adapterPosition == 0) {
                    val welcome = SpannableString(text)
                    welcome.setSpan(RelativeSizeSpan(0.7f), text!!.length - 15, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    tvStatus?.text = welcome
                } else
                    tvStatus?.text = text
                // The selected look comes from each item's `isSelected` flag, which
                // `onStatusItemClick` flips before it asks for a rebind.
                tvStatus?.isSelected = item?.isSelected!!
            }
        }
        selectStatusAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            onStatusItemClick(adapter, view, position)
        }
        val layoutManager = GridLayoutManager(this@ContractOwnersActivity, 2)
        findViewById<RecyclerView>(R.id.rv_contract_status).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_contract_status).adapter = selectStatusAdapter
        // Position 0 takes both spans, so it fills its own row and the remaining statuses sit two
        // to a row beneath it.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    0 -> 2
                    else -> 1
                }
            }
        }
        // After the full-width first item, odd positions land in the left column and even ones in
        // the right: for example, position 1 gets a 7.5dp right inset and position 2 a 7.5dp left
        // inset, which leaves a 15dp gap between the columns. Every item, including the first,
        // gets 15dp on top.
        findViewById<RecyclerView>(R.id.rv_contract_status).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = DensityUtils.dpToPx(15f)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0)
                    return
                if (childAdapterPosition % 2 == 0) {
                    outRect.left = DensityUtils.dpToPx(7.5f)
                } else
                    outRect.right = DensityUtils.dpToPx(7.5f)
            }
        })

        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a 1000 maximum; this watcher only displays the
                // count and does not limit input.
                findViewById<TextView>(R.id.tv_input_count).text = "${s?.length} /1000"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            onSubmitClick(it)
        }

        findViewById<TextView>(R.id.btn_add_cloud_shop).setOnClickListener {
            onAddResourceClick(it)
        }
    }

    /**
     * Keeps exactly one status selected: clicking the current one returns early, otherwise the new
     * row is flagged and the old one cleared, and both rows are rebound.
     */
    private fun onStatusItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (selectedPosition == position) return
        statusList[position].isSelected = true
        statusList[selectedPosition].isSelected = false

        selectStatusAdapter.notifyItemChanged(position)
        selectStatusAdapter.notifyItemChanged(selectedPosition)

        selectedPosition = position
        selectedStatus = statusList[position]

        // Both the selected look and clickability follow whether the new status is id 1, so the
        // add-to-cloud button is disabled for the other four statuses.
        findViewById<TextView>(R.id.btn_add_cloud_shop).isSelected = statusList[position].id == 1
        findViewById<TextView>(R.id.btn_add_cloud_shop).isClickable = statusList[position].id == 1
    }

    private fun onSubmitClick(view: View) {
        submitContract(false)
    }

    private fun onAddResourceClick(view: View) {
        submitContract(true)
    }

    /**
     * Sends the follow-up with the selected status; the `house_id` comes from the loaded detail
     * rather than from the intent extra.
     */
    fun submitContract(toAddResource: Boolean) {
        if (!::houseDetail.isInitialized) return
        val params: MutableMap<String, Any> = mutableMapOf(
                "broker_id" to UserSystemTool.getUserId(),
                "follow_status" to selectedStatus.id,
                "city" to UserSystemTool.getCityEn(),
                "house_id" to houseDetail.house_id,
                "house_type" to houseType
        )
        val content = findViewById<EditText>(R.id.et_content).text.toString()
        // The note is sent only when it is not empty, so a blank box leaves out the `content` key
        // altogether.
        if (!TextUtils.isEmpty(content)) params["content"] = content
        RetrofitProvider.getDefaultInstance().createService(BrokerApi::class.java).addEntrustFollow(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSubscribe(d: Disposable) {
                        bindDisposable(d)
                        showProgress("")
                    }

                    override fun onNext(t: Any) {
                        // When adding to the cloud source, the resource screen opens with the
                        // loaded detail and this screen stays open; a plain save returns RESULT_OK
                        // to the caller and closes.
                        if (toAddResource) {
                            startActivity(IntentUtils.createIntent(this@ContractOwnersActivity,
                                    EntrustHouseResourceActivity::class.java, arrayOf<Pair<String, Any?>>("entrustHouseDetail" to houseDetail)))
                        } else {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }

                    override fun onComplete() {
                        hideProgress()
                    }

                    // A failure only hides the progress, with no message, and the screen stays as
                    // it was.
                    override fun onError(e: Throwable) {
                        hideProgress()
                    }
                })
    }

    private fun bindDisposable(disposable: Disposable) {
        addDisposable(disposable)
    }

}
