/*
 * Lets the user attach a photo and a number for one licence type and send them to the server.
 * onBeforeView reads the intent extras and onAfterInitView builds the screen for that type.
 * Tapping the image opens a pick dialog, and the permission listeners start the gallery (request
 * 1) or the camera (request 2); onActivityResult then stores the chosen file in selectedFile.
 * Commit either compresses and uploads that file and passes the returned URL on, or passes the
 * earlier url straight to submitLicenceInfo. A successful submit updates the local user data and
 * finishes with RESULT_OK; updateCommitButton gates the commit button throughout.
 */
package com.galtavo.agent.commonality.activity.accountsetting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import observer.ApiObserver
import rx.RxSchedulers

import io.reactivex.disposables.Disposable

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zhuge.common.entity.UploadImageEntity
import com.zhuge.common.network.services.DefautService
import com.zhuge.common.tools.PermissionResultListener
import com.zhuge.common.tools.PermissionUtils
import com.zhuge.common.tools.base.BaseActivity
import com.zhuge.common.tools.constants.Constants
import com.zhuge.common.tools.utils.FileUtils
import com.zhuge.common.tools.utils.SPUtils
import com.zhuge.common.tools.utils.ToastUtils
import com.zhuge.common.ui.widegt.DialogTakePhoto
import com.zhuge.common.usersystem.UserSystemTool
import com.zhuge.common.usersystem.model.UserInfoDataBean
import com.zhuge.commonuitools.R
import com.zhuge.net.exception.ApiException

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban

import top.zibin.luban.OnCompressListener

import app.network.RetrofitProvider

/**
 * Callers reach this screen through this ARouter path and pass the extras "type", "url" and
 * "number", which onBeforeView reads.
 */
@Route(path = "/common/upload_licence")
class UploadLicenceActivity : BaseActivity() {

    companion object

    /**
     * Null until the gallery or camera returns an image; after compression it points at the
     * compressed copy in cacheDir. JvmName gives the accessors names that do not share JVM
     * signatures with getSelectedFile and setSelectedFile below.
     */
    @get:JvmName("selectedFileField") @set:JvmName("selectedFileField")
    private var selectedFile: File? = null
    /**
     * Assigned in showPickDialog before the dialog appears; the camera listener and request 2 read
     * it, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var photoFile: File
    /**
     * Set in onBeforeView only for types 1, 2 and 3, and read through getLicenceTitle.
     */
    private lateinit var title: String
    /**
     * Chooses the icon, tip, label, title and local setter, and is sent to the server as "type".
     */
    private var licenceType = 0
    /**
     * Prefills the number field; submitLicenceInfo sends the field's current text, not this value.
     */
    private var licenceNumber: String = ""//证件编号
    /**
     * URL of an image uploaded earlier; when it is non-empty, commit is allowed without picking a
     * new image.
     */
    private var url: String? = null

    @RequiresApi(23)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick keeps whatever selectedFile already held.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            1 -> {
                val uri: Uri? = data!!.data
                Glide.with(this)
                    .load(uri)
                    .into(findViewById<ImageView>(R.id.main_icon))
                // Glide shows the image from the content URI, while the resolved file path is what
                // is later compressed and uploaded.
                selectedFile = File(FileUtils.getRealFilePathFromUri(applicationContext, uri))
            }
            2 -> {
                // The camera wrote into photoFile through EXTRA_OUTPUT, so the result intent is
                // not read.
                selectedFile = photoFile
                Glide.with(this).load(selectedFile).into(findViewById<ImageView>(R.id.main_icon))
            }
        }
        // Selecting an image can satisfy the image half of the submit rule, so the button state is
        // recomputed with the number now typed.
        updateCommitButton(findViewById<EditText>(R.id.et_licence_num).text.toString())
    }

    override fun onAfterInitView(savedInstanceState: Bundle?) {
        super.onAfterInitView(savedInstanceState)
        val defaultIcon: Int
        val tip: Int
        // Any type other than 2 or 3 gets the same icon, tip and label as type 1.
        when (licenceType) {
            1 -> {
                defaultIcon = R.drawable.business_licences
                tip = R.string.upload_business_licences_tips
                findViewById<TextView>(R.id.tv_licence_type).text = "统一社会信息代码："
            }

            2 -> {
                defaultIcon = R.drawable.agent_licences
                tip = R.string.upload_agent_licences_tips
                findViewById<TextView>(R.id.tv_licence_type).text = "信卡信息："
            }

            3 -> {
                defaultIcon = R.mipmap.img_upload_company_info
                tip = R.string.upload_company_info_tips
                findViewById<TextView>(R.id.tv_licence_type).text = "备案信息编号："
            }
            else -> {
                defaultIcon = R.drawable.business_licences
                tip = R.string.upload_business_licences_tips
                findViewById<TextView>(R.id.tv_licence_type).text = "统一社会信息代码："
            }
        }
        // The text is set before the watcher is added, so this setText does not call
        // updateCommitButton; the final call at the end covers it.
        findViewById<EditText>(R.id.et_licence_num).setText(licenceNumber)

        findViewById<EditText>(R.id.et_licence_num).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit recomputes the button, for example clearing the field disables commit
                // even if an image is chosen.
                updateCommitButton(s.toString())
            }

        })

        // An earlier upload is shown in place of the placeholder drawable for this type.
        if (!TextUtils.isEmpty(url)) {//已经上传过证件
            Glide.with(this)
                .load(url)
                .into(findViewById<ImageView>(R.id.main_icon))
        } else {
            Glide.with(this)
                .load(defaultIcon)
                .into(findViewById<ImageView>(R.id.main_icon))
        }

        findViewById<TextView>(R.id.tips).setText(tip)

        findViewById<ImageView>(R.id.main_icon).setOnClickListener {
            showPickDialog()
        }

        findViewById<TextView>(R.id.commit).setOnClickListener {
            // A newly chosen file goes through compress, upload, then submit; otherwise the
            // existing url is resubmitted with the current number. The else branch relies on url
            // being set, which updateCommitButton requires when no file is chosen.
            if (selectedFile != null) {
                compressSelectedImage()
            } else {
                submitLicenceInfo(url!!)
            }

        }
        // After the listener, which makes the view clickable again.
        updateCommitButton(licenceNumber)
    }

    override fun onBeforeView() {
        // Type defaults to 1 when the extra is missing, and a missing number becomes an empty
        // string.
        licenceType = intent.getIntExtra("type", 1)
        url = intent.getStringExtra("url")
        licenceNumber = intent.getStringExtra("number") ?: ""
        when (licenceType) {
            1 -> {
                setLicenceTitle(getString(R.string.upload_business_licences))
            }
            2 -> {
                setLicenceTitle(getString(R.string.upload_agent_licences))
            }
            3 -> {
                setLicenceTitle(getString(R.string.upload_company_info))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_licence
    }

    override fun getTitleString(): String {
        // Returns the title stored in onBeforeView.
        return getLicenceTitle()
    }

    fun getLicenceTitle(): String {
        return title
    }

    fun setLicenceTitle(title: String) {
        this.title = title
    }

    /**
     * Read inside the submit observer to pick the matching UserSystemTool setter.
     */
    fun getLicenceType(): Int {
        return licenceType
    }

    fun getSelectedFile(): File? {
        return selectedFile
    }

    /**
     * Used by the compression callback to replace the picked file with its compressed copy.
     */
    fun setSelectedFile(file: File?) {
        selectedFile = file
    }

    private fun updateCommitButton(number: String) {
        // Commit needs a non-empty number and either a non-empty url or a selected file. For
        // example, url null, no file and number "123" gives a disabled button; choosing a photo
        // then enables it.
        var isEnable = true
        //图片和证件号都不为空才能提交
        if (TextUtils.isEmpty(url) && selectedFile == null) {
            isEnable = false
        }
        if (number.isEmpty()) {
            isEnable = false
        }

        if (isEnable) {
            findViewById<TextView>(R.id.commit).isClickable = true
            findViewById<TextView>(R.id.commit).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_1A66FF
                )
            )
        } else {
            // Disabling only clears clickable and greys the background, so the view still shows
            // its text.
            findViewById<TextView>(R.id.commit).isClickable = false
            findViewById<TextView>(R.id.commit).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_efefef
                )
            )
        }
    }

    /**
     * Once permission is granted, starts the camera with request code 2 so that it writes into the
     * activity's photoFile.
     */
    class CameraPermissionListener(private val activity: UploadLicenceActivity) :
        PermissionResultListener {
        override fun onGranted(data: MutableList<String>) {
            val intentFromCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intentFromCapture.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        activity.applicationContext,
                        "com.gaodedk.agent" + ".FileProvider",
                        activity.photoFile
                    )
                )
            } else {
                intentFromCapture.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(activity.photoFile)
                )
            }
            activity.startActivityForResult(intentFromCapture, 2)

        }

        override fun onDenied(data: MutableList<String>): Boolean = false

    }

    class GalleryPermissionListener(private val activity: UploadLicenceActivity) :
        PermissionResultListener {
        /**
         * Once permission is granted, opens the external images picker with request code 1, which
         * onActivityResult handles as a gallery pick.
         */
        override fun onGranted(data: MutableList<String>) {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            activity.startActivityForResult(intent, 1)
        }

        override fun onDenied(data: MutableList<String>): Boolean = false

    }

    private fun showPickDialog() {
        // mkdir creates only the last directory level, so this assumes the parent of UPDATE_PATH
        // exists.
        val file = File(Constants.UPDATE_PATH)
        if (!(file.exists())) {
            file.mkdir()
        }
        // A fresh name per dialog, for example <millis>_2.jpg for type 2, keeps captures from
        // overwriting one another.
        photoFile =
            File(file.absolutePath + File.separator + System.currentTimeMillis() + "_" + licenceType + ".jpg")
        DialogTakePhoto(
            this,
            getString(R.string.select_picture),
            R.style.MyDialog
        ) { dialog, pickSource ->
            when (pickSource) {
                // Source 1 is the gallery with storage permissions; any other source is treated as
                // the camera and also asks for CAMERA.
                1 -> PermissionUtils.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    GalleryPermissionListener(this)
                )
                else -> PermissionUtils.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    CameraPermissionListener(this)
                )
            }
        }.show()
    }

    /**
     * 上传证件照片
     */
    fun uploadLicenceImage() {
        // The selected file becomes a multipart part named "file". The server's card_url is handed
        // to submitLicenceInfo, and the progress dialog stays up until that call finishes or this
        // upload fails.
        val fileBody: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), selectedFile)
        val uploadImgFile: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "file",
                selectedFile?.name,
                fileBody
            )
        RetrofitProvider.getDefaultInstance().createService(DefautService::class.java)
            .uploadFile(uploadImgFile)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<UploadImageEntity.DataBean>() {
                override fun onSubscribe(d: Disposable) {
                    showProgress(getString(R.string.common_uploading), false)
                }

                override fun onNext(t: UploadImageEntity.DataBean) {
                    submitLicenceInfo(t.card_url)
                }

                override fun onError(ex: ApiException) {
                    showToast(getString(R.string.common_upload_fail))
                    hideProgress()
                }

            })
    }


    /**
     * 用户证件照片信息
     *
     */
    private fun submitLicenceInfo(url: String) {
        // The token comes from the user bean stored under "USER_INFO_OBJ_2".
        val obj = SPUtils.readObject("USER_INFO_OBJ_2") as UserInfoDataBean
        // Reads the field at submit time, so edits made after the screen opened are the ones sent;
        // it shadows the field of the same name.
        val licenceNumber = findViewById<EditText>(R.id.et_licence_num).text.toString()
        val map = HashMap<String, String>()
        map["imgurl"] = url
        map["token"] = obj.token
        map["type"] = licenceType.toString()
        map["card_number"] = licenceNumber

        RetrofitProvider.getDefaultInstance().createService(DefautService::class.java)
            .uploadLicencesInfo(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                    // Shows progress only when a dialog exists and is hidden; coming from
                    // uploadLicenceImage it is already showing, so that dialog stays up.
                    if (progressDialog != null && !progressDialog!!.isShowing()) {
                        showProgress("上传中")
                    }
                }

                override fun onNext(t: Any) {
                    //更新本地数据
                    when (getLicenceType()) {
                        1 -> {
                            UserSystemTool.getInstance().setBusinessLicences(url, licenceNumber)
                        }
                        2 -> {
                            UserSystemTool.getInstance().setEmploymentLicences(url, licenceNumber)
                        }
                        3 -> {
                            UserSystemTool.getInstance().setCompanyInfoLicences(url, licenceNumber)
                        }
                    }
                    hideProgress()
                    showToast(R.string.common_upload_success)
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(ex: ApiException?) {
                    showToast(ex?.errorMessage)
                    hideProgress()
                }
            })
    }

    /**
     * 压缩选中的照片
     */
    private fun compressSelectedImage() {
        Luban.with(this).load(selectedFile)
            .ignoreBy(2000)
            .setTargetDir(cacheDir.path)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File) {
                    setSelectedFile(file)

                    // The limit is 2 × 1024 × 1024 = 2,097,152 bytes; a 2,500,000-byte result is
                    // rejected with a toast and nothing is uploaded. Because selectedFile was
                    // already replaced, a second tap compresses the compressed copy.
                    if (getSelectedFile()!!.length() > 2 * 1024 * 1024) {//上传图片不可超过2M
                        ToastUtils.show(R.string.file_too_large)
                        return
                    }
                    uploadLicenceImage()
                }

                // A compression failure is logged and shown. Nothing is uploaded.
                override fun onError(e: Throwable) {
                    Log.d("lpx", "" + e)
                    ToastUtils.show("图片压缩失败")
                }

                override fun onStart() {
                    Log.d("lpx", "")
                }

            }).launch()
    }


}
