/*
 * Connects the housing-input activity to the views of its inflated layout, and later disconnects
 * them. The constructor looks up each id under source and casts it to the declared widget type. It
 * stores the result in a public field of the activity, and for clickable ids it adds a debounced
 * listener that forwards to the activity's single onViewClicked(View) handler. Each view that gets
 * a listener is also kept in a field of this object, so unbind() can remove those listeners after
 * clearing the activity's view fields. The constructor must finish before the activity reads any
 * bound field, and unbind() may run once per instance; a second call throws.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gaodedk.agent.R;

/**
 * Implements Unbinder, so the owner can release every view reference and click listener through
 * one call. While bound, the object keeps the activity in target; target becomes null once unbind
 * has run, which is how a repeated unbind is detected.
 */
public class InputHousingResourcesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value means the bindings are gone,
   * and unbind will throw if called again. The listeners never read this field; each one captures
   * the constructor's final target parameter instead.
   */
  public InputHousingResourcesActivity target;

  /**
   * Kept only so unbind can call setOnClickListener(null) on the same view it wired. Every View
   * field declared below plays this same role for one clickable id, and none of them is read
   * anywhere else in this class.
   */
  public View viewReleaseOk;

  public View viewReleasePreservation;

  /**
   * Holds the same object as the activity's ImageView field mShopText1ContextDeleter, typed as
   * plain View, because removing the listener needs nothing more specific.
   */
  public View viewShopText1ContextDeleter;

  public View viewLlRentRoom;

  public View viewLlDemand;

  public View viewBuildingName;

  public View viewBuildingAddressLl;

  public View viewBuildingPriceLl;

  public View viewBuildingMeasureLl;

  public View viewBuildingLayoutLl;

  public View viewBuildingFloorLl;

  public View viewBuildingOrientationLl;

  public View viewBuildingArchitecturalAgeLl;

  public View viewBuildingArchitecturalCategoryLl;

  public View viewBuildingRenovationLl;

  public View viewBuildingTitleLl;

  public View viewBuildingSellingLl;

  public View viewVideoUpload;

  public View viewVideoDelete;

  public View viewLlPaymode;

  public View viewQuickInput;

  public View viewHouseTemplateSelect;

  public View viewVrUpload;

  public View viewVrDelete;

  /**
   * This field and the ones down to viewAgentNumRl belong to ids that get a click listener but
   * have no matching field in the activity, so this object holds the only reference taken at bind
   * time.
   */
  public View viewBuildingNameLl;

  public View viewBuildingProprietorLl;

  public View viewBuildingDistrictMatchingLl;

  public View viewBuildingEntrustCardLl;

  public View viewBuildingServiceIntroductionLl;

  /**
   * Refers to input_housing_resources_agent_num_rl, whose lookup is the last step of the
   * constructor; its listener is also the last one removed in unbind.
   */
  public View viewAgentNumRl;

  /**
   * Must run on the main thread after the layout holding these ids is inflated under source,
   * because every lookup is required. Utils.findRequiredView throws IllegalStateException, naming
   * the id and the description string, when a view is absent, and the cast helpers throw
   * IllegalStateException when the view has another class. A failure part way leaves earlier
   * fields assigned and earlier listeners installed, and no binding object is returned to undo
   * them.
   */
  @UiThread
  public InputHousingResourcesActivity_ViewBinding(final InputHousingResourcesActivity target,
      View source) {
    // Stored before any lookup, so unbind has the activity whose fields it must clear, even though
    // the listeners below reach the activity through the captured parameter.
    this.target = target;

    // Reused for each clickable id: it holds the looked-up view long enough to cast it into the
    // activity field, remember it in a view field of this object, and attach the listener.
    View view;
    // This id is taken from the R class imported above, while every other lookup names
    // com.galtavo.agent.R in full. The id must exist there and match the view in the layout
    // inflated under source.
    view = Utils.findRequiredView(source, R.id.release_ok, "field 'mReleaseOk' and method 'onViewClicked'");
    target.mReleaseOk = Utils.castView(view, R.id.release_ok, "field 'mReleaseOk'", TextView.class);
    // Saved before the listener is attached; unbind calls setOnClickListener(null) on this field
    // without a null check, so every clickable id must be stored this way.
    viewReleaseOk = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A click clears
    // the flag and a task posted to the main thread restores it, so a second click on any of these
    // views before that task runs is dropped. Every listener here calls the same onViewClicked, so
    // the activity has to tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same steps as release_ok: find, cast into the activity field, keep for unbind, attach the
    // forwarding listener. The description string only feeds the exception message, so it can
    // drift from the field name without breaking binding.
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.release_preservation, "field 'mReleasePreservation' and method 'onViewClicked'");
    target.mReleasePreservation = Utils.castView(view, com.galtavo.agent.R.id.release_preservation, "field 'mReleasePreservation'", TextView.class);
    viewReleasePreservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three LinearLayouts and the ScrollView below are plain field bindings with no
    // listener, so they only appear in the field-clearing part of unbind.
    target.mInputHousingResourcesRoomBuildingPriceHint = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_price_hint, "field 'mInputHousingResourcesRoomBuildingPriceHint'", LinearLayout.class);
    target.mInputHousingResourcesRoomBuildingMeasureHint = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_measure_hint, "field 'mInputHousingResourcesRoomBuildingMeasureHint'", LinearLayout.class);
    target.mShopText1ContextHint = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.shop_text1_context_hint, "field 'mShopText1ContextHint'", LinearLayout.class);
    // castView accepts any subclass of the requested class, so a ScrollView subclass in the layout
    // passes. Any other container type fails at bind time with IllegalStateException.
    target.mScrollView = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.shop_text1_context_deleter, "field 'mShopText1ContextDeleter' and method 'onViewClicked'");
    target.mShopText1ContextDeleter = Utils.castView(view, com.galtavo.agent.R.id.shop_text1_context_deleter, "field 'mShopText1ContextDeleter'", ImageView.class);
    // The deleter icon is both an activity field and a click source; its click reaches
    // onViewClicked with the icon itself as v.
    viewShopText1ContextDeleter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rent-room label, its hint and the clickable ll_rent_room row are looked up
    // independently. Their order matters only for which missing id is reported first.
    target.mTvRentRoom = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_rent_room, "field 'mTvRentRoom'", TextView.class);
    target.mTvRentRoomHint = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_rent_room_hint, "field 'mTvRentRoomHint'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.ll_rent_room, "field 'mLlRentRoom' and method 'onViewClicked'");
    target.mLlRentRoom = Utils.castView(view, com.galtavo.agent.R.id.ll_rent_room, "field 'mLlRentRoom'", LinearLayout.class);
    viewLlRentRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up with findRequiredView and no cast, so a view of any class with this id satisfies
    // it. The address view, area view, paymode view and rent-room view bound later the same way
    // behave alike.
    target.mViewDemand = Utils.findRequiredView(source, com.galtavo.agent.R.id.view_demand, "field 'mViewDemand'");
    target.mTvDemand = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_demand, "field 'mTvDemand'", TextView.class);
    target.mTvDemandHint = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_demand_hint, "field 'mTvDemandHint'", TextView.class);
    // The demand row follows the rent-room pattern: a label and a hint bound as fields, then the
    // clickable LinearLayout that is also saved for unbind.
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.ll_demand, "field 'mLlDemand' and method 'onViewClicked'");
    target.mLlDemand = Utils.castView(view, com.galtavo.agent.R.id.ll_demand, "field 'mLlDemand'", LinearLayout.class);
    viewLlDemand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as text only. The clickable entrust-card row is wired near the end of the constructor
    // under its own id and has no activity field.
    target.mInputHousingResourcesRoomBuildingEntrustCardText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_entrust_card_text, "field 'mInputHousingResourcesRoomBuildingEntrustCardText'", TextView.class);
    // The building name TextView is itself clickable, and the row
    // input_housing_resources_room_building_name_ll is wired separately near the end.
    // onViewClicked can therefore receive either id and must handle both.
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_name, "field 'mInputHousingResourcesRoomBuildingName' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingName = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_name, "field 'mInputHousingResourcesRoomBuildingName'", TextView.class);
    viewBuildingName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_measure_hint, tv_price_hint and tv_unit keep their underscore names in the activity; the
    // description strings quote them the same way.
    target.tv_measure_hint = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_measure_hint, "field 'tv_measure_hint'", TextView.class);
    target.mInputHousingResourcesRoomBuildingNameText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_name_text, "field 'mInputHousingResourcesRoomBuildingNameText'", TextView.class);
    target.mInputHousingResourcesRoomBuildingAddressView = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_address_view, "field 'mInputHousingResourcesRoomBuildingAddressView'");
    target.mInputHousingResourcesRoomBuildingAddress = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_address, "field 'mInputHousingResourcesRoomBuildingAddress'", TextView.class);
    target.mInputHousingResourcesRoomBuildingAddressText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_address_text, "field 'mInputHousingResourcesRoomBuildingAddressText'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_address_ll, "field 'mInputHousingResourcesRoomBuildingAddressLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingAddressLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_address_ll, "field 'mInputHousingResourcesRoomBuildingAddressLl'", LinearLayout.class);
    viewBuildingAddressLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The area block gets four plain bindings. Unlike the neighbouring price, measure, layout and
    // floor blocks, its area_ll row is bound only as a field, with no click listener.
    target.mInputHousingResourcesRoomBuildingAreaView = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_area_view, "field 'mInputHousingResourcesRoomBuildingAreaView'");
    target.mInputHousingResourcesRoomBuildingArea = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_area, "field 'mInputHousingResourcesRoomBuildingArea'", TextView.class);
    target.mInputHousingResourcesRoomBuildingAreaText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_area_text, "field 'mInputHousingResourcesRoomBuildingAreaText'", TextView.class);
    target.mInputHousingResourcesRoomBuildingAreaLl = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_area_ll, "field 'mInputHousingResourcesRoomBuildingAreaLl'", LinearLayout.class);
    target.mInputHousingResourcesRoomBuildingPrice = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_price, "field 'mInputHousingResourcesRoomBuildingPrice'", TextView.class);
    // The price and agent-number EditTexts get no listener or text watcher from this class; any
    // input handling has to be attached by the activity.
    target.mInputHousingResourcesRoomBuildingPriceEditText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_price_editText, "field 'mInputHousingResourcesRoomBuildingPriceEditText'", EditText.class);
    // The id input_housing_resources_agent_num_rl is bound later for clicks only, with no activity
    // field, so the activity sees that row only through onViewClicked.
    target.inputHousingResourcesAgentNumEditText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_agent_num_editText, "field 'inputHousingResourcesAgentNumEditText'", EditText.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_price_ll, "field 'mInputHousingResourcesRoomBuildingPriceLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingPriceLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_price_ll, "field 'mInputHousingResourcesRoomBuildingPriceLl'", LinearLayout.class);
    viewBuildingPriceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The measure lookups are interleaved with tv_price_hint. No lookup depends on another, so
    // this interleaving changes nothing except which missing id would be reported first.
    target.mInputHousingResourcesRoomBuildingMeasure = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_measure, "field 'mInputHousingResourcesRoomBuildingMeasure'", TextView.class);
    target.tv_price_hint = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
    target.mInputHousingResourcesRoomBuildingMeasureEditText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_measure_editText, "field 'mInputHousingResourcesRoomBuildingMeasureEditText'", EditText.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_measure_ll, "field 'mInputHousingResourcesRoomBuildingMeasureLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingMeasureLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_measure_ll, "field 'mInputHousingResourcesRoomBuildingMeasureLl'", LinearLayout.class);
    viewBuildingMeasureLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout, floor, orientation, architectural age and architectural category each follow one
    // shape: a label TextView, a value TextView, and a clickable LinearLayout row saved for
    // unbind.
    target.mInputHousingResourcesRoomBuildingLayout = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_layout, "field 'mInputHousingResourcesRoomBuildingLayout'", TextView.class);
    target.mInputHousingResourcesRoomBuildingLayoutText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_layout_text, "field 'mInputHousingResourcesRoomBuildingLayoutText'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_layout_ll, "field 'mInputHousingResourcesRoomBuildingLayoutLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingLayoutLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_layout_ll, "field 'mInputHousingResourcesRoomBuildingLayoutLl'", LinearLayout.class);
    viewBuildingLayoutLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInputHousingResourcesRoomBuildingFloor = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_floor, "field 'mInputHousingResourcesRoomBuildingFloor'", TextView.class);
    target.mInputHousingResourcesRoomBuildingFloorText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_floor_text, "field 'mInputHousingResourcesRoomBuildingFloorText'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_floor_ll, "field 'mInputHousingResourcesRoomBuildingFloorLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingFloorLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_floor_ll, "field 'mInputHousingResourcesRoomBuildingFloorLl'", LinearLayout.class);
    viewBuildingFloorLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInputHousingResourcesRoomBuildingOrientation = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_orientation, "field 'mInputHousingResourcesRoomBuildingOrientation'", TextView.class);
    target.mInputHousingResourcesRoomBuildingOrientationText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_orientation_text, "field 'mInputHousingResourcesRoomBuildingOrientationText'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_orientation_ll, "field 'mInputHousingResourcesRoomBuildingOrientationLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingOrientationLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_orientation_ll, "field 'mInputHousingResourcesRoomBuildingOrientationLl'", LinearLayout.class);
    viewBuildingOrientationLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInputHousingResourcesRoomBuildingArchitecturalAge = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_architecturalAge, "field 'mInputHousingResourcesRoomBuildingArchitecturalAge'", TextView.class);
    target.mInputHousingResourcesRoomBuildingArchitecturalAgeText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_architecturalAge_text, "field 'mInputHousingResourcesRoomBuildingArchitecturalAgeText'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_architecturalAge_ll, "field 'mInputHousingResourcesRoomBuildingArchitecturalAgeLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingArchitecturalAgeLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_architecturalAge_ll, "field 'mInputHousingResourcesRoomBuildingArchitecturalAgeLl'", LinearLayout.class);
    viewBuildingArchitecturalAgeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInputHousingResourcesRoomBuildingArchitecturalCategory = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_architectural_category, "field 'mInputHousingResourcesRoomBuildingArchitecturalCategory'", TextView.class);
    target.mInputHousingResourcesRoomBuildingArchitecturalCategoryText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_architectural_category_text, "field 'mInputHousingResourcesRoomBuildingArchitecturalCategoryText'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_architectural_category_ll, "field 'mInputHousingResourcesRoomBuildingArchitecturalCategoryLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingArchitecturalCategoryLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_architectural_category_ll, "field 'mInputHousingResourcesRoomBuildingArchitecturalCategoryLl'", LinearLayout.class);
    viewBuildingArchitecturalCategoryLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the clickable renovation row is bound before its two TextViews, the reverse of the
    // blocks above. Because lookups are independent, the order only changes which missing id is
    // reported first.
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_renovation_ll, "field 'mInputHousingResourcesRoomBuildingRenovationLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingRenovationLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_renovation_ll, "field 'mInputHousingResourcesRoomBuildingRenovationLl'", LinearLayout.class);
    viewBuildingRenovationLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInputHousingResourcesRoomBuildingRenovation = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_renovation, "field 'mInputHousingResourcesRoomBuildingRenovation'", TextView.class);
    target.mInputHousingResourcesRoomBuildingRenovationText = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_renovation_text, "field 'mInputHousingResourcesRoomBuildingRenovationText'", TextView.class);
    // Title and selling each bind a label TextView, a content TextView and a clickable row, like
    // the blocks above.
    target.mInputHousingResourcesRoomBuildingTitleTextView = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_title_textView, "field 'mInputHousingResourcesRoomBuildingTitleTextView'", TextView.class);
    target.mInputHousingResourcesRoomBuildingTitleContent = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_title_content, "field 'mInputHousingResourcesRoomBuildingTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_title_ll, "field 'mInputHousingResourcesRoomBuildingTitleLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingTitleLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_title_ll, "field 'mInputHousingResourcesRoomBuildingTitleLl'", LinearLayout.class);
    viewBuildingTitleLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInputHousingResourcesRoomBuildingSellingTextView = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_selling_textView, "field 'mInputHousingResourcesRoomBuildingSellingTextView'", TextView.class);
    target.mInputHousingResourcesRoomBuildingSellingContent = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_selling_content, "field 'mInputHousingResourcesRoomBuildingSellingContent'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_selling_ll, "field 'mInputHousingResourcesRoomBuildingSellingLl' and method 'onViewClicked'");
    target.mInputHousingResourcesRoomBuildingSellingLl = Utils.castView(view, com.galtavo.agent.R.id.input_housing_resources_room_building_selling_ll, "field 'mInputHousingResourcesRoomBuildingSellingLl'", LinearLayout.class);
    viewBuildingSellingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The proprietor, district-matching and service-introduction text pairs are bound here. Their
    // clickable rows are wired only at the end of the constructor and have no activity field.
    target.mInputHousingResourcesRoomBuildingProprietorTextView = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_proprietor_textView, "field 'mInputHousingResourcesRoomBuildingProprietorTextView'", TextView.class);
    target.mInputHousingResourcesRoomBuildingProprietorContent = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_proprietor_content, "field 'mInputHousingResourcesRoomBuildingProprietorContent'", TextView.class);
    target.mInputHousingResourcesRoomBuildingDistrictMatchingTextView = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_district_matching_textView, "field 'mInputHousingResourcesRoomBuildingDistrictMatchingTextView'", TextView.class);
    target.mInputHousingResourcesRoomBuildingDistrictMatchingContent = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_district_matching_content, "field 'mInputHousingResourcesRoomBuildingDistrictMatchingContent'", TextView.class);
    target.mInputHousingResourcesRoomBuildingServiceIntroductionTextView = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_service_introduction_textView, "field 'mInputHousingResourcesRoomBuildingServiceIntroductionTextView'", TextView.class);
    target.mInputHousingResourcesRoomBuildingServiceIntroductionContent = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.input_housing_resources_room_building_service_introduction_content, "field 'mInputHousingResourcesRoomBuildingServiceIntroductionContent'", TextView.class);
    target.parentView = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.parent_view, "field 'parentView'", LinearLayout.class);
    // The ViewStub is bound as the stub itself. When inflated, Android removes a ViewStub from its
    // parent and puts the inflated layout in its place, so this field then points at a detached
    // stub. Views found only in the stub's layout cannot be required lookups here, because they do
    // not exist at bind time.
    target.vsNeedVerifyFiles = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.vs_need_verify_files, "field 'vsNeedVerifyFiles'", ViewStub.class);
    // These verify-pictures views are required lookups, so they must be present in the layout at
    // bind time, not only inside a ViewStub that has not yet been inflated.
    target.llVerifyPictures = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.ll_verify_pictures, "field 'llVerifyPictures'", LinearLayout.class);
    target.tvVerifyPicturesTitle = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_verify_pictures_title, "field 'tvVerifyPicturesTitle'", TextView.class);
    target.tvVerifyPicturesTitle2 = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_verify_pictures_title2, "field 'tvVerifyPicturesTitle2'", TextView.class);
    target.tvVerifyPicturesMust = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_verify_pictures_must, "field 'tvVerifyPicturesMust'", TextView.class);
    // This RecyclerView, like shop_img_gv, shop_verify_gv, shop_outdoor_gv and rv_label, gets no
    // adapter or layout manager here. Those have to be set elsewhere before any items can show.
    target.rvVerifyPictures = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.rv_verify_pictures, "field 'rvVerifyPictures'", RecyclerView.class);
    target.mShopText1 = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.shop_text1, "field 'mShopText1'", TextView.class);
    target.mShopText2 = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.shop_text2, "field 'mShopText2'", TextView.class);
    target.mShopText1Context = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.shop_text1_context, "field 'mShopText1Context'", TextView.class);
    target.mShopText3Context = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.shop_text3_context, "field 'mShopText3Context'", TextView.class);
    target.mShopImgGv = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.shop_img_gv, "field 'mShopImgGv'", RecyclerView.class);
    target.mShopVerifyGv = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.shop_verify_gv, "field 'mShopVerifyGv'", RecyclerView.class);
    target.shopOutdoorGv = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.shop_outdoor_gv, "field 'shopOutdoorGv'", RecyclerView.class);
    target.mTvRentmode = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_rentmode, "field 'mTvRentmode'", TextView.class);
    // No checked-change listener is attached to this RadioGroup, so its selections do not reach
    // onViewClicked through this class.
    target.mRgLayout = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.rg_layout, "field 'mRgLayout'", RadioGroup.class);
    target.mLlRentmode = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.ll_rentmode, "field 'mLlRentmode'", LinearLayout.class);
    target.mViewPaymode = Utils.findRequiredView(source, com.galtavo.agent.R.id.view_paymode, "field 'mViewPaymode'");
    target.mViewRentroom = Utils.findRequiredView(source, com.galtavo.agent.R.id.view_rent_room, "field 'mViewRentroom'");
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoCause = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_video_cause, "field 'tvVideoCause'", TextView.class);
    target.tvVideoContent = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_video_content, "field 'tvVideoContent'", TextView.class);
    // The video upload and delete icons both route to onViewClicked. The delete id iv_video_detele
    // must be spelled exactly as in the layout, and the field keeps that spelling.
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.iv_video_upload, "field 'ivVideoUpload' and method 'onViewClicked'");
    target.ivVideoUpload = Utils.castView(view, com.galtavo.agent.R.id.iv_video_upload, "field 'ivVideoUpload'", ImageView.class);
    viewVideoUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.iv_video_detele, "field 'ivVideoDetele' and method 'onViewClicked'");
    target.ivVideoDetele = Utils.castView(view, com.galtavo.agent.R.id.iv_video_detele, "field 'ivVideoDetele'", ImageView.class);
    viewVideoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The player icon and status text are plain bindings; in the video block, only upload and
    // delete react to clicks here.
    target.ivVideoPlayer = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    target.mTvPaymode = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_paymode, "field 'mTvPaymode'", TextView.class);
    target.mTvPaymodeHint = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_paymode_hint, "field 'mTvPaymodeHint'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_unit, "field 'tv_unit'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.ll_paymode, "field 'mLlPaymode' and method 'onViewClicked'");
    target.mLlPaymode = Utils.castView(view, com.galtavo.agent.R.id.ll_paymode, "field 'mLlPaymode'", LinearLayout.class);
    viewLlPaymode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLink = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_link, "field 'tvLink'", TextView.class);
    // The quick-input layout and the template selector below are clickable rows with activity
    // fields; both go to onViewClicked.
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.layout_quick_input, "field 'layoutQuickInput' and method 'onViewClicked'");
    target.layoutQuickInput = Utils.castView(view, com.galtavo.agent.R.id.layout_quick_input, "field 'layoutQuickInput'", LinearLayout.class);
    viewQuickInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field rvSelectLabel is looked up by the id rv_label. Renaming the field needs no change
    // here except the description, but renaming the id must be matched in this call and in the
    // layout.
    target.rvSelectLabel = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.rv_label, "field 'rvSelectLabel'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.house_template_select_ll, "field 'mHouseTemplateSelectLayout' and method 'onViewClicked'");
    target.mHouseTemplateSelectLayout = Utils.castView(view, com.galtavo.agent.R.id.house_template_select_ll, "field 'mHouseTemplateSelectLayout'", LinearLayout.class);
    viewHouseTemplateSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The VR address EditText gets no watcher here; only the VR upload and delete icons after it
    // get click listeners.
    target.etVrAddress = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.et_vr_address, "field 'etVrAddress'", EditText.class);
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.iv_vr_upload, "field 'ivVrUpload' and method 'onViewClicked'");
    target.ivVrUpload = Utils.castView(view, com.galtavo.agent.R.id.iv_vr_upload, "field 'ivVrUpload'", ImageView.class);
    viewVrUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id iv_vr_detele is spelled differently from the field ivVrDelete. The lookup and cast
    // use the id, and the description names the field.
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.iv_vr_detele, "field 'ivVrDelete' and method 'onViewClicked'");
    target.ivVrDelete = Utils.castView(view, com.galtavo.agent.R.id.iv_vr_detele, "field 'ivVrDelete'", ImageView.class);
    viewVrDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end, each id gets only a listener and a view field. The description names
    // the method alone, there is no castView step, and unbind has no activity field to null for
    // these six views.
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_name_ll, "method 'onViewClicked'");
    viewBuildingNameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_proprietor_ll, "method 'onViewClicked'");
    viewBuildingProprietorLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_district_matching_ll, "method 'onViewClicked'");
    viewBuildingDistrictMatchingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_entrust_card_ll, "method 'onViewClicked'");
    viewBuildingEntrustCardLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_room_building_service_introduction_ll, "method 'onViewClicked'");
    viewBuildingServiceIntroductionLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding step; if this id is missing, every earlier field and listener has already been
    // set when the exception is thrown.
    view = Utils.findRequiredView(source, com.galtavo.agent.R.id.input_housing_resources_agent_num_rl, "method 'onViewClicked'");
    viewAgentNumRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method still reaches the
    // activity after this.target becomes null.
    InputHousingResourcesActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, so each instance must be
    // unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the check above rejects any later call even if a step
    // below throws.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the order they were bound, so the
    // activity no longer holds these views and reads null afterwards. Adding a binding in the
    // constructor needs a matching line here.
    target.mReleaseOk = null;
    target.mReleasePreservation = null;
    target.mInputHousingResourcesRoomBuildingPriceHint = null;
    target.mInputHousingResourcesRoomBuildingMeasureHint = null;
    target.mShopText1ContextHint = null;
    target.mScrollView = null;
    target.mShopText1ContextDeleter = null;
    target.mTvRentRoom = null;
    target.mTvRentRoomHint = null;
    target.mLlRentRoom = null;
    target.mViewDemand = null;
    target.mTvDemand = null;
    target.mTvDemandHint = null;
    target.mLlDemand = null;
    target.mInputHousingResourcesRoomBuildingEntrustCardText = null;
    target.mInputHousingResourcesRoomBuildingName = null;
    target.tv_measure_hint = null;
    target.mInputHousingResourcesRoomBuildingNameText = null;
    target.mInputHousingResourcesRoomBuildingAddressView = null;
    target.mInputHousingResourcesRoomBuildingAddress = null;
    target.mInputHousingResourcesRoomBuildingAddressText = null;
    target.mInputHousingResourcesRoomBuildingAddressLl = null;
    target.mInputHousingResourcesRoomBuildingAreaView = null;
    target.mInputHousingResourcesRoomBuildingArea = null;
    target.mInputHousingResourcesRoomBuildingAreaText = null;
    target.mInputHousingResourcesRoomBuildingAreaLl = null;
    target.mInputHousingResourcesRoomBuildingPrice = null;
    target.mInputHousingResourcesRoomBuildingPriceEditText = null;
    target.inputHousingResourcesAgentNumEditText = null;
    target.mInputHousingResourcesRoomBuildingPriceLl = null;
    target.mInputHousingResourcesRoomBuildingMeasure = null;
    target.tv_price_hint = null;
    target.mInputHousingResourcesRoomBuildingMeasureEditText = null;
    target.mInputHousingResourcesRoomBuildingMeasureLl = null;
    target.mInputHousingResourcesRoomBuildingLayout = null;
    target.mInputHousingResourcesRoomBuildingLayoutText = null;
    target.mInputHousingResourcesRoomBuildingLayoutLl = null;
    target.mInputHousingResourcesRoomBuildingFloor = null;
    target.mInputHousingResourcesRoomBuildingFloorText = null;
    target.mInputHousingResourcesRoomBuildingFloorLl = null;
    target.mInputHousingResourcesRoomBuildingOrientation = null;
    target.mInputHousingResourcesRoomBuildingOrientationText = null;
    target.mInputHousingResourcesRoomBuildingOrientationLl = null;
    target.mInputHousingResourcesRoomBuildingArchitecturalAge = null;
    target.mInputHousingResourcesRoomBuildingArchitecturalAgeText = null;
    target.mInputHousingResourcesRoomBuildingArchitecturalAgeLl = null;
    target.mInputHousingResourcesRoomBuildingArchitecturalCategory = null;
    target.mInputHousingResourcesRoomBuildingArchitecturalCategoryText = null;
    target.mInputHousingResourcesRoomBuildingArchitecturalCategoryLl = null;
    target.mInputHousingResourcesRoomBuildingRenovationLl = null;
    target.mInputHousingResourcesRoomBuildingRenovation = null;
    target.mInputHousingResourcesRoomBuildingRenovationText = null;
    target.mInputHousingResourcesRoomBuildingTitleTextView = null;
    target.mInputHousingResourcesRoomBuildingTitleContent = null;
    target.mInputHousingResourcesRoomBuildingTitleLl = null;
    target.mInputHousingResourcesRoomBuildingSellingTextView = null;
    target.mInputHousingResourcesRoomBuildingSellingContent = null;
    target.mInputHousingResourcesRoomBuildingSellingLl = null;
    target.mInputHousingResourcesRoomBuildingProprietorTextView = null;
    target.mInputHousingResourcesRoomBuildingProprietorContent = null;
    target.mInputHousingResourcesRoomBuildingDistrictMatchingTextView = null;
    target.mInputHousingResourcesRoomBuildingDistrictMatchingContent = null;
    target.mInputHousingResourcesRoomBuildingServiceIntroductionTextView = null;
    target.mInputHousingResourcesRoomBuildingServiceIntroductionContent = null;
    target.parentView = null;
    target.vsNeedVerifyFiles = null;
    target.llVerifyPictures = null;
    target.tvVerifyPicturesTitle = null;
    target.tvVerifyPicturesTitle2 = null;
    target.tvVerifyPicturesMust = null;
    target.rvVerifyPictures = null;
    target.mShopText1 = null;
    target.mShopText2 = null;
    target.mShopText1Context = null;
    target.mShopText3Context = null;
    target.mShopImgGv = null;
    target.mShopVerifyGv = null;
    target.shopOutdoorGv = null;
    target.mTvRentmode = null;
    target.mRgLayout = null;
    target.mLlRentmode = null;
    target.mViewPaymode = null;
    target.mViewRentroom = null;
    target.tvVideoTitle = null;
    target.tvVideoCause = null;
    target.tvVideoContent = null;
    target.ivVideoUpload = null;
    target.ivVideoDetele = null;
    target.ivVideoPlayer = null;
    target.tvVideoStatus = null;
    target.mTvPaymode = null;
    target.mTvPaymodeHint = null;
    target.tv_unit = null;
    target.mLlPaymode = null;
    target.tvLink = null;
    target.layoutQuickInput = null;
    target.rvSelectLabel = null;
    target.mHouseTemplateSelectLayout = null;
    target.etVrAddress = null;
    target.ivVrUpload = null;
    target.ivVrDelete = null;

    // Listeners are removed after the fields because each anonymous listener holds the activity
    // through the captured constructor parameter. Clearing only target would still let a click
    // reach onViewClicked after its view fields are already null. Each view field is then nulled,
    // so this object drops its own references too.
    viewReleaseOk.setOnClickListener(null);
    viewReleaseOk = null;
    viewReleasePreservation.setOnClickListener(null);
    viewReleasePreservation = null;
    viewShopText1ContextDeleter.setOnClickListener(null);
    viewShopText1ContextDeleter = null;
    viewLlRentRoom.setOnClickListener(null);
    viewLlRentRoom = null;
    viewLlDemand.setOnClickListener(null);
    viewLlDemand = null;
    viewBuildingName.setOnClickListener(null);
    viewBuildingName = null;
    viewBuildingAddressLl.setOnClickListener(null);
    viewBuildingAddressLl = null;
    viewBuildingPriceLl.setOnClickListener(null);
    viewBuildingPriceLl = null;
    viewBuildingMeasureLl.setOnClickListener(null);
    viewBuildingMeasureLl = null;
    viewBuildingLayoutLl.setOnClickListener(null);
    viewBuildingLayoutLl = null;
    viewBuildingFloorLl.setOnClickListener(null);
    viewBuildingFloorLl = null;
    viewBuildingOrientationLl.setOnClickListener(null);
    viewBuildingOrientationLl = null;
    viewBuildingArchitecturalAgeLl.setOnClickListener(null);
    viewBuildingArchitecturalAgeLl = null;
    viewBuildingArchitecturalCategoryLl.setOnClickListener(null);
    viewBuildingArchitecturalCategoryLl = null;
    viewBuildingRenovationLl.setOnClickListener(null);
    viewBuildingRenovationLl = null;
    viewBuildingTitleLl.setOnClickListener(null);
    viewBuildingTitleLl = null;
    viewBuildingSellingLl.setOnClickListener(null);
    viewBuildingSellingLl = null;
    viewVideoUpload.setOnClickListener(null);
    viewVideoUpload = null;
    viewVideoDelete.setOnClickListener(null);
    viewVideoDelete = null;
    viewLlPaymode.setOnClickListener(null);
    viewLlPaymode = null;
    viewQuickInput.setOnClickListener(null);
    viewQuickInput = null;
    viewHouseTemplateSelect.setOnClickListener(null);
    viewHouseTemplateSelect = null;
    viewVrUpload.setOnClickListener(null);
    viewVrUpload = null;
    viewVrDelete.setOnClickListener(null);
    viewVrDelete = null;
    // The six click-only rows are detached here as well; they have no activity field, so this is
    // the only cleanup they get.
    viewBuildingNameLl.setOnClickListener(null);
    viewBuildingNameLl = null;
    viewBuildingProprietorLl.setOnClickListener(null);
    viewBuildingProprietorLl = null;
    viewBuildingDistrictMatchingLl.setOnClickListener(null);
    viewBuildingDistrictMatchingLl = null;
    viewBuildingEntrustCardLl.setOnClickListener(null);
    viewBuildingEntrustCardLl = null;
    viewBuildingServiceIntroductionLl.setOnClickListener(null);
    viewBuildingServiceIntroductionLl = null;
    viewAgentNumRl.setOnClickListener(null);
    viewAgentNumRl = null;
  }
}
