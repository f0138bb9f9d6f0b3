/*
 * A screen where a broker fills in text fields and attorney images for an entrusted house, then
 * publishes it through BrokerApi. onBeforeInitView reads the house detail from the intent.
 * onAfterInitView builds the list, then loads the parameter limits into canUseParams. Tapping a
 * row opens an editor or image picker for a result, and onActivityResult writes the returned value
 * into the matching adapter item. submitHouseResource reads those items back, checks them, and
 * sends them to one of two endpoints chosen by house_type. Throughout, the code indexes
 * adapter.data by the EntrustHouseResourceItem ID constants, so each constant must equal that
 * item's position in the list.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import observer.ApiObserver
import rx.RxSchedulers

import io.reactivex.disposables.Disposable

import com.zhuge.common.bean.CanUseParamBean
import com.zhuge.common.bean.EntrustHouseResourceItem
import com.zhuge.common.commonality.activity.AddRemarkActivity
import com.zhuge.common.entity.EntrustHouseDetailEntity
import com.zhuge.common.model.ImageUpLoadInfo
import com.zhuge.common.tools.base.BaseActivity
import com.zhuge.common.tools.utils.ToastUtils
import com.zhuge.common.usersystem.UserSystemTool
import com.zhuge.net.exception.ApiException
import com.galtavo.agent.R
import com.galtavo.agent.secondhand.cloudchoose.activity.UploadImageActivity
import com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter.EntrustHouseResourceAdapter

import app.api.broker.BrokerApi
import app.house.BuildingRepository
import app.network.RetrofitProvider

import kotlinx.android.synthetic.main.activity_entrust_house_resource.*

import listener.OnItemClickListener

class EntrustHouseResourceActivity : BaseActivity() {
    /**
     * Set in initView, which onAfterInitView calls, so it is ready before any click or activity
     * result reads adapter.data.
     */
    lateinit var adapter: EntrustHouseResourceAdapter
    lateinit var houseDetail: EntrustHouseDetailEntity
    /**
     * Position of the last tapped row; stays -1 until a row is clicked. Only the image result
     * (code 99) uses it, to refresh that row.
     */
    var selectedPosition = -1
    /**
     * Null until an image result arrives. It is passed back to UploadImageActivity on the next
     * open, and submitHouseResource joins its URLs.
     */
    var imageList: ArrayList<ImageUpLoadInfo>? = null
    /**
     * Only onNext in initData assigns it. If the load fails or has not finished, it stays
     * uninitialized, and the attorney-image row checks this before reading it.
     */
    lateinit var canUseParams: CanUseParamBean.DataBean

    /**
     * Loads the allowed parameter limits. It runs once after the view is built, and again each
     * time the attorney-image row is tapped before canUseParams is set.
     */
    fun initData() {
        // house_type 1 uses fetchCanUseParamList and every other value uses fetchCanUseParam. The
        // same 1-versus-other split chooses the endpoint in submitHouseResource.
        val houseParamsBox = if (houseDetail.house_type == 1)
            BuildingRepository.getInstance().fetchCanUseParamList()
        else
            BuildingRepository.getInstance().fetchCanUseParam()
        houseParamsBox.subscribe(object : ApiObserver<CanUseParamBean.DataBean>() {
            override fun onSubscribe(d: Disposable) {
                // The disposable is registered with the activity through addDisposable. The
                // progress dialog then shows until onComplete or onError hides it.
                addDisposable(d)
                showProgress("请稍候...", false)
            }

            override fun onComplete() {
                super.onComplete()
                hideProgress()
            }

            // On failure canUseParams stays unset, so the next tap on the attorney-image row calls
            // initData again instead of opening the picker.
            override fun onError(ex: ApiException) {
                showToast(R.string.server_exception)
                hideProgress()
            }

            override fun onNext(mData: CanUseParamBean.DataBean) {
                canUseParams = mData
            }
        })
    }

    fun initView() {
        rv_resource.layoutManager = LinearLayoutManager(this)
        // The adapter and this click handler share this list, so text written later through
        // adapter.data is what the handler passes back as the current value.
        val list = houseDetail.entrustHouseResourceItems
        adapter = EntrustHouseResourceAdapter(list, this)
        rv_resource.adapter = adapter
        // The list rows are not checked here; submitHouseResource does the validation.
        release_ok.setOnClickListener {
            submitHouseResource()
        }

        // The last argument of each AddRemarkActivity call is the result code handled in onActivityResult
        adapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onClick(position: Int) {
                // Saved before the branch so onActivityResult can refresh this row when the image
                // picker returns.
                selectedPosition = position
                when(list[position].id){
                    EntrustHouseResourceItem.ID_TITLE->{
                        // Arguments after the hint include a length limit (30 here, 600 for the
                        // other text fields) and the item's current text, so the editor opens with
                        // what was entered before.
                        AddRemarkActivity.startActivityForResult(this@EntrustHouseResourceActivity,5,"请编辑标题","保存","给房子起一个吸引人的标题吧，标题限制30个字以内～",30,list[position].value,4096)
                    }

                    EntrustHouseResourceItem.ID_SELLING_POINT->{
                        // house_type 2 changes only the labels and the minimum-length message. The
                        // result code stays 8192 either way, so both land in the same
                        // onActivityResult branch.
                        if(houseDetail.house_type == 2){
                            AddRemarkActivity.startActivityForResult(this@EntrustHouseResourceActivity,5,"请编辑房源亮点","保存","描述一下房子的核心优势吧～",600,list[position].value,8192,20,"房源亮点不可少于20个字")
                        }else{
                            AddRemarkActivity.startActivityForResult(this@EntrustHouseResourceActivity,5,"请编辑核心卖点","保存","描述一下房子的核心优势吧～",600,list[position].value,8192,20,"核心卖点不可少于20个字")
                        }
                    }

                    EntrustHouseResourceItem.ID_OWNER_THOUGHT->{
                        if(houseDetail.house_type == 2){
                            AddRemarkActivity.startActivityForResult(this@EntrustHouseResourceActivity,5,"请编辑周边配套","保存","描述一下小区的配套与周边设施，小区物业管理情况等～",600,list[position].value,12288)
                        }else{
                            AddRemarkActivity.startActivityForResult(this@EntrustHouseResourceActivity,5,"请编辑业主心态","保存","描述一下业主售房的心态，对购房者的要求等～",600,list[position].value,12288)
                        }

                    }

                    EntrustHouseResourceItem.ID_HOUSE_MATING->{
                        if(houseDetail.house_type == 2) {
                            AddRemarkActivity.startActivityForResult(
                                this@EntrustHouseResourceActivity,
                                5,
                                "请编辑周边配套",
                                "保存",
                                "描述一下小区的配套与周边设施，小区物业管理情况等～",
                                600,
                                list[position].value,
                                16384
                            )
                        }else{
                            AddRemarkActivity.startActivityForResult(
                                this@EntrustHouseResourceActivity,
                                5,
                                "请编辑小区配套",
                                "保存",
                                "描述一下小区的配套与周边设施，小区物业管理情况等～",
                                600,
                                list[position].value,
                                16384
                            )
                        }
                    }

                    EntrustHouseResourceItem.ID_SERVICE_INTRODUCE->{
                        AddRemarkActivity.startActivityForResult(this@EntrustHouseResourceActivity,5,"请编辑服务介绍","保存","描述一下自己最专业的领域吧～",600,list[position].value,20480)

                    }

                    EntrustHouseResourceItem.ID_ADD_ENTRUST_BOOK->{
                        // A tap made before the limits have loaded only starts a new load. The
                        // user must tap again once it finishes.
                        if (!::canUseParams.isInitialized) {
                            initData()
                            return
                        }
                        // Takes the maximum from element 1 and the minimum from element 0 of
                        // house_attorney, so the list must hold at least two entries.
                        val max: Int = canUseParams.house_attorney[1].max
                        val min: Int = canUseParams.house_attorney[0].min
                        // Passing imageList lets the picker start from the images already chosen.
                        // The picker's reply comes back with result code 99.
                        UploadImageActivity.start2(this@EntrustHouseResourceActivity, imageList,max,min)
                    }

                    EntrustHouseResourceItem.ID_TRAVEL->{
                        AddRemarkActivity.startActivityForResult(this@EntrustHouseResourceActivity,5,"请编辑交通出行","保存","描述一下小区附近公交地铁等～",600,list[position].value,24576)

                    }


                }
            }

        })


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_entrust_house_resource
    }

    override fun onBeforeInitView(bundle: Bundle?) {
        super.onBeforeInitView(bundle)
        // The !! means the activity throws at once if started without the "entrustHouseDetail"
        // extra. Every other method relies on houseDetail being set here.
        houseDetail = intent.getParcelableExtra("entrustHouseDetail")!!
    }

    override fun onAfterInitView(bundle: Bundle?) {
        super.onAfterInitView(bundle)
        // initView runs first because its adapter must exist before any result or click. initData
        // only fills canUseParams.
        initView()
        initData()
    }


    // 99: uploaded images; other codes: edited text for the matching item
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            99-> {
                // A result with no extras leaves imageList and the row label unchanged, and
                // refreshes nothing.
                val extras: Bundle? = data?.extras
                if (extras != null) {
                    imageList = extras.getParcelableArrayList<ImageUpLoadInfo>("imgList")

                    imageList?.let {
                        if(it.size > 0){
                            // The row label shows the image count; for example, three images give
                            // "已上传3张". An empty or missing list clears the label.
                            adapter.data[EntrustHouseResourceItem.ID_ADD_ENTRUST_BOOK].value =
                                "已上传${imageList?.size}张"
                        }else{
                            adapter.data[EntrustHouseResourceItem.ID_ADD_ENTRUST_BOOK].value = ""
                        }

                    }?:run{
                        adapter.data[EntrustHouseResourceItem.ID_ADD_ENTRUST_BOOK].value = ""
                    }
                    // Refreshes the tapped row by selectedPosition, while the text branches below
                    // refresh by their ID constant. The two agree only when the ID matches the
                    // position.
                    adapter.notifyItemChanged(selectedPosition)
                }
            }

            // Each code here matches the last argument of the AddRemarkActivity call for that row.
            // The returned "content" extra replaces the item's value.
            4096-> {
                adapter.data[EntrustHouseResourceItem.ID_TITLE].value =
                    data?.getStringExtra("content")
                adapter.notifyItemChanged(EntrustHouseResourceItem.ID_TITLE)
            }
            8192-> {
                adapter.data[EntrustHouseResourceItem.ID_SELLING_POINT].value =
                    data?.getStringExtra("content")
                adapter.notifyItemChanged(EntrustHouseResourceItem.ID_SELLING_POINT)
            }
            12288-> {
                adapter.data[EntrustHouseResourceItem.ID_OWNER_THOUGHT].value =
                    data?.getStringExtra("content")
                adapter.notifyItemChanged(EntrustHouseResourceItem.ID_OWNER_THOUGHT)
            }
            16384-> {
                adapter.data[EntrustHouseResourceItem.ID_HOUSE_MATING].value =
                    data?.getStringExtra("content")
                adapter.notifyItemChanged(EntrustHouseResourceItem.ID_HOUSE_MATING)
            }
            20480-> {
                adapter.data[EntrustHouseResourceItem.ID_SERVICE_INTRODUCE].value =
                    data?.getStringExtra("content")
                adapter.notifyItemChanged(EntrustHouseResourceItem.ID_SERVICE_INTRODUCE)
            }
            24576-> {
                adapter.data[EntrustHouseResourceItem.ID_TRAVEL].value =
                    data?.getStringExtra("content")
                adapter.notifyItemChanged(EntrustHouseResourceItem.ID_TRAVEL)
            }

        }
    }


    /**
     * Only the title and the selling point are required. All other text fields are sent as they
     * are, empty or not.
     */
    fun submitHouseResource() {

        val titleStr = adapter.data[EntrustHouseResourceItem.ID_TITLE].value
        // The check stops at the first missing field, so the user sees one toast at a time, title
        // first.
        if (titleStr.isEmpty()) {
            ToastUtils.show("请输入标题")
            return
        }

        val highlights = adapter.data[EntrustHouseResourceItem.ID_SELLING_POINT].value
        if (highlights.isEmpty()) {
            // The label follows house_type: 1 asks for one wording, every other value for the
            // other, matching the editor titles used in the click handler.
            ToastUtils.show("请输入" + if (houseDetail.house_type == 1) "核心卖点" else "房源亮点")
            return
        }

        val travelStr =
            adapter.data[EntrustHouseResourceItem.ID_TRAVEL]
                .value
        val surroundStr =
            adapter.data[EntrustHouseResourceItem.ID_OWNER_THOUGHT]
                .value
        val travelsStr =
            adapter.data[EntrustHouseResourceItem.ID_HOUSE_MATING]
                .value
        val serviceStr =
            adapter.data[EntrustHouseResourceItem.ID_SERVICE_INTRODUCE]
                .value
        val house_number =
            adapter.data[EntrustHouseResourceItem.ID_HOUSE_NUMBER]
                .value
        // Builds a comma-joined list of uploaded URLs with a trailing comma; for example, two
        // images give "u1,u2,". A null or empty imageList gives "".
        val build = StringBuilder()
        imageList?.let{
            if(it.size > 0){
                for (img in it) {
                    build.append(img.upLoadUrl).append(",")
                }
            }
        }
        // house_type 1 sends selling_point and owner_attitude to publishEntrustSell. Other types
        // send house_point and house_travel to publishEntrustRent. Both send house_support from
        // the ID_HOUSE_MATING item.
        if (houseDetail.house_type == 1) {
            val params: MutableMap<String, Any> = mutableMapOf(
                "broker_id" to UserSystemTool.getUserId(),
                "house_id" to houseDetail.house_id,
                "city" to UserSystemTool.getCityEn(),
                "company_id" to UserSystemTool.getCurrentUserInfo().broker_info.source,
                "house_title" to titleStr,
                "selling_point" to highlights,
                "owner_attitude" to surroundStr,
                "house_support" to travelsStr,
                "service_introduction" to serviceStr,
                "source_house_id" to house_number,
                "attorney_img" to build.toString()
            )

            // The request is built on each submit, and applySchedulers is composed in before
            // subscribing.
            RetrofitProvider.getDefaultInstance().createService(BrokerApi::class.java)
                .publishEntrustSell(params)
                .compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<Any>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                        showProgress("请稍候...", false)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        hideProgress()
                    }

                    // Shows the server's message from the exception, then hides the progress
                    // dialog started in onSubscribe.
                    override fun onError(ex: ApiException?) {
                        ToastUtils.show(ex?.message)
                        hideProgress()
                    }

                    // On success it opens EntrustOwnerHouseActivity. This screen stays on the back
                    // stack, because nothing here finishes it.
                    override fun onNext(mData: Any) {
                        ToastUtils.show("添加高德端口成功")
                        EntrustOwnerHouseActivity.start(this@EntrustHouseResourceActivity)
                    }
                })
        } else {
            // Same keys as the house_type 1 map, except that house_point, house_travel and
            // house_support carry the highlight, travel and facilities text.
            val params: MutableMap<String, Any> = mutableMapOf(
                "broker_id" to UserSystemTool.getUserId(),
                "house_id" to houseDetail.house_id,
                "city" to UserSystemTool.getCityEn(),
                "company_id" to UserSystemTool.getCurrentUserInfo().broker_info.source,
                "house_title" to titleStr,
                "house_point" to highlights,
                "house_travel" to travelStr,
                "house_support" to travelsStr,
                "service_introduction" to serviceStr,
                "source_house_id" to house_number,
                "attorney_img" to build.toString()
            )

            // The callbacks match the branch above, so success and failure are handled the same
            // way for both endpoints.
            RetrofitProvider.getDefaultInstance().createService(BrokerApi::class.java)
                .publishEntrustRent(params)
                .compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<Any>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                        showProgress("请稍候...", false)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        hideProgress()
                    }

                    override fun onError(ex: ApiException?) {
                        ToastUtils.show(ex?.message)
                        hideProgress()
                    }

                    override fun onNext(mData: Any) {
                        ToastUtils.show("添加高德端口成功")
                        EntrustOwnerHouseActivity.start(this@EntrustHouseResourceActivity)
                    }
                })
        }
    }


}
