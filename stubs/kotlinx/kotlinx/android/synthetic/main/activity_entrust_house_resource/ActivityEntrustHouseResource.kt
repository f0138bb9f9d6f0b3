// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic), not served for this Kotlin:
// the views of layout/activity_entrust_house_resource.xml as properties of the activity that shows it, found by id.
package kotlinx.android.synthetic.main.activity_entrust_house_resource

import android.app.Activity
import com.galtavo.agent.R

val Activity.rv_resource: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_resource)
val Activity.release_ok: android.widget.TextView get() = findViewById(R.id.release_ok)
