// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic), not served for this Kotlin:
// the views of layout/activity_owner_precative_house.xml as properties of the activity that shows it, found by id.
package kotlinx.android.synthetic.main.activity_owner_precative_house

import android.app.Activity
import com.galtavo.agent.R

val Activity.viewpager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewpager)
val Activity.rg_house_type: android.widget.RadioGroup get() = findViewById(R.id.rg_house_type)
