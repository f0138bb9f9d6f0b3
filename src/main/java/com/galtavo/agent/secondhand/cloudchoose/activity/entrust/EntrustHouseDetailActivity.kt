/*
 * Shows the detail screen for one entrusted house. It reads the house id and type from the
 * launching intent, asks EntrustHousePresenter for the detail, and fills the banner, summary grid,
 * detail grid, optional configuration grid, owner block and bottom buttons when the presenter
 * calls onHouseDetailLoaded. Contacting the owner starts with the presenter's unfollow check; its
 * callback either shows a dialog leading to ContractOwnersActivity or asks for phone permission
 * and opens a dialog route whose result feeds presenter.tel. A PhoneStateListener spots the end of
 * a call and, 500 ms later through callHandler, opens ContractOwnersActivity and requests the
 * detail again.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zhuge.common.bean.Configurationitem
import com.zhuge.common.bean.DetailItem
import com.zhuge.common.bean.SummaryItem
import com.zhuge.common.entity.EntrustHouseDetailEntity
import com.zhuge.common.entity.UnFollowHouseEntity
import com.zhuge.common.model.MediaImg
import com.zhuge.common.tools.PermissionResultListener
import com.zhuge.common.tools.PermissionUtils
import com.zhuge.common.tools.base.BaseMVPActivity
import com.zhuge.common.tools.utils.EntrustUtils
import com.zhuge.common.tools.utils.PhoneCallUtil
import com.zhuge.common.tools.utils.ToastUtil
import com.zhuge.common.tools.utils.ToastUtils
import com.zhuge.common.ui.dialog.CustomDialog
import com.zhuge.common.usersystem.UserSystemTool
import com.galtavo.agent.R
import com.galtavo.agent.commonality.fragment.ImagesFragment
import com.galtavo.agent.widget.AppBarStateChangeListener

import kotlinx.android.synthetic.main.activity_entrust_house_detail.*

import app.presenter.entrust.EntrustHousePresenter
import router.Router
import utils.DensityUtils
import contract.EntrustHouseDetailView

import navigation.IntentUtils
import tracking.CallTracker
import com.bumptech.glide.request.RequestOptions

/**
 * Serves two roles: ImagesFragment.ImageActionListener for banner taps and page counters, and
 * EntrustHouseDetailView for presenter callbacks. houseDetailEntity stays unset until the first
 * onHouseDetailLoaded, so every path that reads it before then must check isInitialized.
 */
class EntrustHouseDetailActivity : BaseMVPActivity<EntrustHousePresenter>(), ImagesFragment.ImageActionListener, EntrustHouseDetailView {

    /**
     * Set on a ringing or off-hook state and cleared on the next idle state, so an idle report
     * with no call seen since the last idle posts nothing to callHandler.
     */
    private var inCall = false
    /**
     * Assigned only in onHouseDetailLoaded; reading it earlier throws, which is why the handler
     * and click handlers check isInitialized first.
     */
    lateinit var houseDetailEntity: EntrustHouseDetailEntity
    /**
     * Keeps 0 if the intent has no "entrustHouseId" extra.
     */
    private var houseId = 0
    /**
     * Keeps 1 if the extra is absent; only the value 2 turns on the configuration section in
     * initView and onHouseDetailLoaded.
     */
    private var houseType = 1
    override fun onAfterInitView(bundle: Bundle?) {
        super.onAfterInitView(bundle)
        initView()
        initData()
    }

    /**
     * Keeps the full list so the toggle can switch between the first five items and all of them.
     */
    private var houseConfigList: List<Configurationitem>? = null
    private var configAdapter: BaseQuickAdapter<Configurationitem,BaseViewHolder>?= null
    /**
     * Its selected state records whether the full configuration list is showing; it stays null
     * unless houseType is 2.
     */
    private var showAllView: TextView?= null
    private var showAllLayout: FrameLayout?= null
    /**
     * Kept as fields so onDestroy can unregister the same listener with LISTEN_NONE.
     */
    private var telephonyManager: TelephonyManager? = null
    private var phoneStateListener: PhoneStateListener? = null

    @SuppressLint("HandlerLeak")
    private val callHandler: Handler = object : Handler() {
        // Runs 500 ms after a call ends. With the detail loaded, it opens ContractOwnersActivity
        // for the loaded house under request code 100, then posts the detail parameters again
        // through fetchHouseDetail.
        override fun handleMessage(msg: Message) {
            if (!::houseDetailEntity.isInitialized) return
            if (mPresenter != null) {
                if (!TextUtils.isEmpty(virtualPhone)) {
                    CallTracker.track(if (PhoneCallUtil.getLastOutgoingCall(
                            this@EntrustHouseDetailActivity, virtualPhone)
                    ) "" else "")
                }

                openContractOwners(houseDetailEntity.house_id)
                //重新刷新houseDetail接口
                fetchHouseDetail()
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. Code 84 comes from the dialog route opened in
     * getPhoneInfo, and code 100 comes from the ContractOwnersActivity launches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                81 -> {
                    // Dials the number stored by setVirtualPhone; if it is empty, shows a toast
                    // instead.
                    if (!TextUtils.isEmpty(virtualPhone)) {
                        PhoneCallUtil.callPhoneCompetence(this, virtualPhone)
                    } else {
                        ToastUtils.show("获取联系方式失败")
                    }
                }
                84 ->{
                    // The "phone" extra from the dialog is passed as the first argument of tel,
                    // together with the owner's phone from the loaded detail and 600L.
                    val time = data?.getStringExtra("phone")
                    mPresenter.tel(
                        time,
                        houseDetailEntity.phone,
                        600L
                    )
                }
                100 ->{
                    // A follow-up in ContractOwnersActivity may have changed the house, so the
                    // detail is requested again.
                    initData()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_entrust_house_detail
    }

    override fun getPresenter(): EntrustHousePresenter {
        return EntrustHousePresenter(this)
    }

    override fun onBeforeView() {
        super.onBeforeView()
        // Must run before initView and initData, which branch on houseType and send houseId; the
        // field defaults apply when an extra is missing.
        houseId = intent.getIntExtra("entrustHouseId", houseId)
        houseType = intent.getIntExtra("entrustHouseType", houseType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping queued messages stops the delayed call-ended message from opening screens after
        // destroy; the listener is then unregistered so it no longer holds this activity.
        callHandler.removeCallbacksAndMessages(null)
        if (telephonyManager != null) {
            if (phoneStateListener != null && telephonyManager != null) {
                telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            }
        }
    }

    private fun initView(){
        my_toolbar.setNavigationOnClickListener { onBackClick(this) }
        //可根据AppBarStateChangeListener监听器监听的状态修改界面
        app_bar_layout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // When expanded, the bar sits over the banner, so the status bar uses light icons and
            // a white back arrow; idle or collapsed switches to dark icons and the dark arrow.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        //展开状态
                        ImmersionBar.with(this@EntrustHouseDetailActivity).statusBarDarkFont(false).init()
                        //修改toolbar图标
                        my_toolbar.setNavigationIcon(R.drawable.icon_back_white)
                    }

                    State.IDLE, State.COLLAPSED -> {
                        ImmersionBar.with(this@EntrustHouseDetailActivity).statusBarDarkFont(true).init()

                        //修改toolbar图标
                        my_toolbar.setNavigationIcon(R.drawable.icon_return_horizon)
                    }

                    else -> {

                    }
                }
            }

        })

        btn_contact_owner.setOnClickListener { onContactOwnerClick(this) }
        btn_follow.setOnClickListener { onFollowButtonClick(this) }
        btn_publish.setOnClickListener { onPublishClick(this) }

        telephonyManager = this.getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
        phoneStateListener = object : PhoneStateListener() {
            // The when switches on state itself, because the let block returns state.
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                when (TelephonyManager.CALL_STATE_RINGING.let { state }) {
                    TelephonyManager.CALL_STATE_IDLE -> {
                        if (inCall) {
                            val dialMsg: Message = callHandler.obtainMessage()
                            // Sends the message with a 500 ms delay so callHandler acts after the
                            // call has settled; inCall is reset so one call produces only one
                            // message.
                            callHandler.sendMessageDelayed(dialMsg, 500)
                            inCall = false
                        }
                    }
                    TelephonyManager.CALL_STATE_RINGING -> inCall = true
                    TelephonyManager.CALL_STATE_OFFHOOK -> inCall = true
                }
                super.onCallStateChanged(state, incomingNumber)
            }
        }
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)

        // Only type 2 inflates the configuration stub. For other types configAdapter and
        // showAllLayout stay null, and the ?. calls on them later do nothing.
        if (houseType == 2){
            val inflate: View = view_configuration.inflate()

            val config_list = inflate.findViewById<RecyclerView>(R.id.rv_house_configuration)
            showAllView = inflate.findViewById<TextView>(R.id.tv_show_all)
            showAllLayout = inflate.findViewById<FrameLayout>(R.id.layout_show_all)
            // Five columns with vertical scrolling turned off, so the grid takes its full height
            // inside the page.
            val layoutManager = object : GridLayoutManager(this, 5) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            config_list.layoutManager = layoutManager
            config_list.setHasFixedSize(true)
            config_list.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a 10dp gap under each configuration cell.
                    outRect.bottom = DensityUtils.dp2px(10f)
                }
            })
            configAdapter = object: BaseQuickAdapter<Configurationitem,BaseViewHolder>(R.layout.item_precative_house_configuration_info){
                // Each cell shows the item name and loads pic with Glide, using the avatar mipmap
                // while loading and when the load fails.
                override fun convert(holder: BaseViewHolder?, item: Configurationitem?) {
                    holder?.setText(io.rong.imkit.R.id.tv_title,item?.name)
                    val icon = holder?.getView<ImageView>(R.id.icon)
                    Glide.with(this@EntrustHouseDetailActivity)
                        .load(item?.pic)
                        .apply(RequestOptions().placeholder(R.mipmap.cv_user_avator).error(R.mipmap.cv_user_avator))
                        .into(icon!!)
                }
            }
            config_list.adapter = configAdapter

            showAllLayout?.setOnClickListener { onToggleConfigClick(this) }

        }
    }

    /**
     * Called once at startup and again after a RESULT_OK with code 100; the presenter's answer
     * arrives in onHouseDetailLoaded.
     */
    private fun initData(){
        mPresenter.loadEntrustHouseDetail(hashMapOf(
            "city" to UserSystemTool.getCityEn(),
            "broker_id" to UserSystemTool.getUserId(),
            "house_id" to houseId,
            "house_type" to houseType
        ))
    }

    override fun onHouseDetailLoaded(entity: EntrustHouseDetailEntity?) {
        // Every later section reads this field, so it must be assigned before the init and update
        // calls below.
        houseDetailEntity = entity!!

        // A timeout_status of 0 shows a toast built from the timeout image.
        if (houseDetailEntity.timeout_status == 0){
            ToastUtil.showShortToast(mContext,"",R.mipmap.alert_entrust_time_out)
        }
        // Replaces the banner fragment on every load; commitAllowingStateLoss lets a callback that
        // arrives after state is saved still commit instead of throwing.
        supportFragmentManager.beginTransaction()
            .replace(R.id.image_container, ImagesFragment.newInstanceNoIndicator(houseDetailEntity.bannerData, 0, false))
            .commitAllowingStateLoss()
        tv_title.text = houseDetailEntity.houseDetailTitle

        initSummaryView()

        initDetailInfo()

        //房屋配置
        if (houseType == 2){
            updateConfigurationView()
        }

        updateOwnerInfo()

        updateBottomButtons()
    }

    override fun setVirtualPhone(phone: String?) {
        // A null phone becomes the text "null", which is not empty, so the isEmpty checks on
        // virtualPhone would treat it as a number.
        virtualPhone = phone.toString()
    }


    lateinit var summaryAdapter: BaseQuickAdapter<SummaryItem, BaseViewHolder>
    /**
     * Three columns with scrolling off; this runs on every detail load, so layout manager and
     * adapter are rebuilt each time.
     */
    private fun initSummaryView() {
        rv_house_summary_info.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_house_summary_info.setHasFixedSize(true)
        // The count check stops a second divider from being stacked on each reload.
        if (rv_house_summary_info.itemDecorationCount == 0) rv_house_summary_info.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = DensityUtils.dp2px(1f).toFloat()
                color = Color.parseColor("#FFF6F6F6")

            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Reserves 1dp on the right of each cell except the one whose adapter position
                // equals the child count minus one, which is the last cell when all children are
                // attached.
                if (parent.getChildAdapterPosition(view) != parent.childCount - 1) {
                    outRect.right = DensityUtils.dp2px(1f)
                }
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val count = parent.childCount
                // Draws a vertical divider at i times the child width for each child after the
                // first; with three cells 100px wide, lines fall at x=100 and x=200.
                for (i in 1 until count) {
                    val child = parent.getChildAt(i)
                    c.drawLine(
                        child.width * i.toFloat(),
                        0f,
                        child.width * i.toFloat(),
                        child.bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        })
        summaryAdapter = object :
            BaseQuickAdapter<SummaryItem, BaseViewHolder>(R.layout.item_precative_house_summary_info) {
            override fun convert(holder: BaseViewHolder?, item: SummaryItem?) {
                holder?.setText(R.id.tv_top, item?.topText)
                holder?.setText(R.id.tv_bottom, item?.bottomText)
                // The top text color is set only when the item supplies one.
                item?.topTextColor?.let { holder?.setTextColor(R.id.tv_top, it) }
            }
        }
        rv_house_summary_info.adapter = summaryAdapter
        summaryAdapter.setNewData(houseDetailEntity.summaryData)
    }


    private fun updateBottomButtons() {
        // A flag of 1 shows its button and any other value hides it; the whole bar is hidden only
        // when all three flags are 0.
        btn_contact_owner.visibility = if (houseDetailEntity.dial_botton == 1) View.VISIBLE else View.GONE
        btn_follow.visibility = if (houseDetailEntity.follow_botton == 1) View.VISIBLE else View.GONE
        btn_publish.visibility = if (houseDetailEntity.publish_botton == 1) View.VISIBLE else View.GONE
        if (houseDetailEntity.dial_botton == 0 && houseDetailEntity.follow_botton == 0 && houseDetailEntity.publish_botton == 0)
            layout_bottom.visibility =  View.GONE else layout_bottom.visibility =  View.VISIBLE
    }

    private fun updateConfigurationView(){
        houseConfigList = houseDetailEntity.house_config_list
        // With more than five items, only the first five show and the toggle appears; for example,
        // 8 items show 5 plus "show all", while 4 items show all 4 with no toggle.
        if (houseConfigList!!.size > 5) {
            configAdapter?.setNewData(houseConfigList?.subList(0,5))
            showAllLayout?.visibility = View.VISIBLE
        }else{
            configAdapter?.setNewData(houseConfigList)
            showAllLayout?.visibility = View.GONE
        }
    }

    private fun updateOwnerInfo() {
        tv_owner_attitude.text = houseDetailEntity.owner_attitude
        tv_name.text = houseDetailEntity.owner_name
        // The owner's phone is displayed in masked form; the raw value stays in houseDetailEntity
        // for presenter.tel.
        tv_phone.text = PhoneCallUtil.hidePhoneNumber(houseDetailEntity.phone)
    }


    /**
     * Two columns with scrolling off; each row gets a 12dp bottom gap below.
     */
    private fun initDetailInfo() {
        val layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_house_detail_info.layoutManager = layoutManager
        if (rv_house_detail_info.itemDecorationCount == 0) rv_house_detail_info.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = DensityUtils.dp2px(12f)
            }
        })
        val list = houseDetailEntity.detailData
        // Item type 0 uses the clickable row layout and type 1 the plain one; the adapter picks
        // between them by each DetailItem's item type.
        val adapter = object : BaseMultiItemQuickAdapter<DetailItem, BaseViewHolder>(null) {

            init {
                addItemType(0, R.layout.item_precative_house_detail_info_clickable)
                addItemType(1, R.layout.item_precative_house_detail_info_unclickable)
            }

            override fun convert(holder: BaseViewHolder?, item: DetailItem?) {
                holder?.setText(R.id.tv_key, item?.key)
                // The value passes through EntrustUtils.isEmpty before display, so the shown text
                // can differ from the raw value.
                holder?.setText(R.id.tv_value, EntrustUtils.isEmpty(item?.value))
            }
        }
        rv_house_detail_info.adapter = adapter
        // Reads the captured list, which is the same list passed to setNewData, so positions line
        // up. An item with isFill takes both spans as a full row; the others take one span, two
        // per row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                Log.i("main", "" + list[position].isFill)
                return if (list[position].isFill) 2 else 1
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (list[position].isClickable) {
                when (list[position].id) {
                    4096 -> {
                        // WebViewActivity's route, with the url and title that its start() hands on
                        Router.getInstance().build("/app/webview")
                            .withString("url", houseDetailEntity.borough_h5url)
                            .withString("title", "")
                            .navigation(this@EntrustHouseDetailActivity)
                    }
                }
            }
        }
        adapter.setNewData(list)
    }



    /**
     * Ignores positions outside the media list. Type 2 opens the video route with the item's url;
     * any other type opens the image viewer with the whole list, the tapped position, the borough
     * name and a text made of the current broker's real name and username.
     */
    override fun onClickInfo(position: Int, medias: java.util.ArrayList<MediaImg>?) {
        if (medias != null && !medias.isEmpty()) {
            if (position in medias.indices) {
                val imgBean = medias[position]
                if (imgBean.type == 2) {
                    Router.getInstance().build("/app/video")
                        .withString("videoUrl", imgBean.url)
                        .navigation()
                } else {
                    val brokerInfo = UserSystemTool.getCurrentUserInfo().broker_info
                    val brokerDescri = brokerInfo.real_name + "" + brokerInfo.username
                    Router.getInstance().build("/app/show_image_view")
                        .withString("name", houseDetailEntity.borough_name)
                        .withInt("position", position)
                        .withSerializable("responsibilityList", medias)
                        .withString("brokerDescri", brokerDescri)
                        .navigation()
                }
            }
        }
    }

    override fun onUpdateTipInfo(index: Int, current: Int) {
        // Shows the two values joined by a slash, for example "2/7" for index 2 and current 7.
        val tipInfo = "$index/$current"
        image_current_desc.text = tipInfo
    }

    override fun onUnfollowResult(entity: UnFollowHouseEntity?) {
        // A null result, or one with id -4096, goes straight to the phone permission step; any
        // other result shows the unfollow dialog.
        if (entity == null || entity.id == -4096){
            getPhoneInfo()
            return
        }
        showUnfollowDialog(entity)
    }

    var unfollowDialog: CustomDialog? = null
    private lateinit var unfollowEntity: UnFollowHouseEntity
    private fun showUnfollowDialog(entity: UnFollowHouseEntity) {
        // The dialog is built once and reused, and its confirm lambda reads this field, so each
        // show acts on the latest entity.
        unfollowEntity = entity
        if (unfollowDialog == null) {
            unfollowDialog = CustomDialog.Builder(this)
                    .setContentView(R.layout.dialog_entrust_unfollow_house)
                    .setGravity(Gravity.CENTER)
                    .style(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
                    .widthdp(320)
                    .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .addViewOnclick(R.id.iv_close) { onUnfollowCancelClick(this)}
                    .addViewOnclick(R.id.tv_add_follow) { onUnfollowConfirmClick(this,unfollowEntity) }
                    .build()
        }

        unfollowDialog?.let {
            it.show()
        }
    }

    /**
     * Sends the same four parameters as initData, but to the presenter's loadEntrustHouseList.
     */
    private fun fetchHouseDetail() {

        val params = hashMapOf<String, Any>(
            "city" to UserSystemTool.getCityEn(),
            "broker_id" to UserSystemTool.getUserId(),
            "house_id" to houseId,
            "house_type" to houseType
        )
        mPresenter.loadEntrustHouseList(params)
    }

    private fun getPhoneInfo() {
        // Asks for READ_PHONE_NUMBERS on Android 10 and up, and READ_PHONE_STATE below that. Once
        // granted, it opens the log dialog route with request code 84, whose result
        // onActivityResult passes to tel.
        PermissionUtils.requestPermissions(this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(Manifest.permission.READ_PHONE_NUMBERS)
            else arrayOf(Manifest.permission.READ_PHONE_STATE),
            object :PermissionResultListener{
                override fun onDenied(data: MutableList<String>): Boolean {
                    return false
                }

                override fun onGranted(data: MutableList<String>) {
                    Router.getInstance().build("/common/current_log_dialg")
                        .navigation(mContext, 84)
                }
            })

    }

    // Click handlers used by the listeners above
    fun onBackClick(activity: EntrustHouseDetailActivity) {
        activity.finish()
    }

    fun onContactOwnerClick(activity: EntrustHouseDetailActivity) {
        // Does nothing until the detail has loaded; otherwise the presenter's unfollow check leads
        // back to onUnfollowResult.
        if (!activity::houseDetailEntity.isInitialized) return
        activity.mPresenter.loadUnfollowHouses()
    }

    fun onFollowButtonClick(activity: EntrustHouseDetailActivity) {
        // Uses request code 100, so a RESULT_OK return reloads the detail.
        activity.startActivityForResult(
            IntentUtils.createIntent(
                activity,
                ContractOwnersActivity::class.java,
                arrayOf("entrustHouseId" to activity.houseId, "entrustHouseType" to activity.houseType)
            ), 100
        )
    }

    fun onPublishClick(activity: EntrustHouseDetailActivity) {
        //发布房源
        if (!activity::houseDetailEntity.isInitialized) return
        // Hands the whole loaded detail to the publish screen under "entrustHouseDetail".
        activity.startActivity(
            IntentUtils.createIntent(
                activity,
                EntrustHouseResourceActivity::class.java,
                arrayOf("entrustHouseDetail" to activity.houseDetailEntity)
            )
        )
    }

    fun onToggleConfigClick(activity: EntrustHouseDetailActivity) {
        // Flips the selected state and uses it to choose between the full list and the first five.
        // The toggle is visible only when the list has more than five items, so subList(0,5)
        // always has five elements.
        activity.showAllView?.isSelected = !(activity.showAllView?.isSelected!!)
        val flag = activity.showAllView?.isSelected!!
        if (flag){
            activity.configAdapter?.setNewData(activity.houseConfigList)
        }else{
            activity.configAdapter?.setNewData(activity.houseConfigList?.subList(0,5))
        }
    }

    fun onUnfollowCancelClick(activity: EntrustHouseDetailActivity) {
        // Runs only from the dialog's own views, so unfollowDialog was already built by
        // showUnfollowDialog.
        activity.unfollowDialog!!.dismiss()
    }

    fun onUnfollowConfirmClick(activity: EntrustHouseDetailActivity, entity: UnFollowHouseEntity) {
        activity.openContractOwners(entity.house_id)
        activity.unfollowDialog!!.dismiss()
    }

    /**
     * Filled by setVirtualPhone and read by the request-code-81 branch and by callHandler.
     */
    private var virtualPhone:String = ""
    /**
     * Takes the house id as an argument but always uses the activity's houseType; request code 100
     * makes a RESULT_OK return reload the detail.
     */
    private fun openContractOwners(houseId: Int) {
        startActivityForResult(IntentUtils.createIntent(this@EntrustHouseDetailActivity,
            ContractOwnersActivity::class.java, arrayOf("entrustHouseId" to houseId, "entrustHouseType" to houseType)), 100)
    }

    companion object


}
