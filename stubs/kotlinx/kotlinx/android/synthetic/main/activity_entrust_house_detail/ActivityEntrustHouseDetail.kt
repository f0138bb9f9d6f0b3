// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic), not served for this Kotlin:
// the views of layout/activity_entrust_house_detail.xml as properties of the activity that shows it, found by id.
package kotlinx.android.synthetic.main.activity_entrust_house_detail

import android.app.Activity
import com.galtavo.agent.R

val Activity.my_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.my_toolbar)
val Activity.app_bar_layout: com.google.android.material.appbar.AppBarLayout get() = findViewById(R.id.app_bar_layout)
val Activity.btn_contact_owner: android.widget.TextView get() = findViewById(R.id.btn_contact_owner)
val Activity.btn_follow: android.widget.TextView get() = findViewById(R.id.btn_follow)
val Activity.btn_publish: android.widget.TextView get() = findViewById(R.id.btn_publish)
val Activity.view_configuration: android.view.ViewStub get() = findViewById(R.id.view_configuration)
val Activity.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
val Activity.rv_house_summary_info: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_house_summary_info)
val Activity.rv_house_detail_info: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_house_detail_info)
val Activity.layout_bottom: android.widget.LinearLayout get() = findViewById(R.id.layout_bottom)
val Activity.tv_owner_attitude: android.widget.TextView get() = findViewById(R.id.tv_owner_attitude)
val Activity.tv_name: android.widget.TextView get() = findViewById(R.id.tv_name)
val Activity.tv_phone: android.widget.TextView get() = findViewById(R.id.tv_phone)
val Activity.image_current_desc: android.widget.TextView get() = findViewById(R.id.image_current_desc)
