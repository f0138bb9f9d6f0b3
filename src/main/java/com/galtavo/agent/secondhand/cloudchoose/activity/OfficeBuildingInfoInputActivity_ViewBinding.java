/*
 * Connects the layout of an office-building listing input screen to its activity. The constructor
 * looks up each required view under a root view and stores it in the activity's fields. It also
 * gives every tappable row and button a debounced click listener, and all of those listeners
 * forward to the activity's single onViewClicked(View) handler. Each clickable view is also kept
 * in a field of this object, so that unbind can later detach its listener, clear the activity's
 * view fields and drop the link between the two. Binding must run on the UI thread against an
 * inflated layout, and unbind may run only once.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release all the bindings
 * through one unbind() call.
 */
public class OfficeBuildingInfoInputActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it back to null, and that null is how a
   * second unbind call is detected.
   */
  public OfficeBuildingInfoInputActivity target;

  /**
   * The address row, kept only so unbind can remove the click listener the constructor attaches to
   * it. Each view... field below does the same job for one clickable view, and together they match
   * the 21 listeners set in the constructor.
   */
  public View viewBuildingAddressLl;

  public View viewCouldRegisterCompany;

  public View viewBusinessBuildingNature;

  public View viewBusinessBuildingType;

  public View viewBusinessBuildingLevel;

  public View viewFloorType;

  public View viewCouldSpilit;

  public View viewRenovation;

  public View viewAgencyFee;

  public View viewAgencyFeeRent;

  public View viewRentUnit;

  public View viewPayType;

  public View viewTitleEdit;

  public View viewHouseDetail;

  public View viewSupport;

  public View viewAdvantage;

  public View viewServiceIntroduce;

  public View viewReleaseOk;

  public View viewReleasePreservation;

  /**
   * Bound only for clicks: the activity has no field for the building-name row, so this reference
   * is the only one the binding holds to it.
   */
  public View viewBuildingNameLl;

  public View viewFloorLayout;

  @UiThread
  public OfficeBuildingInfoInputActivity_ViewBinding(final OfficeBuildingInfoInputActivity target,
      View source) {
    // Assignments to the activity happen one by one below. If a later lookup throws, construction
    // aborts with the earlier fields already set, and no binding object exists to unbind them.
    this.target = target;

    // Scratch variable reused for each clickable view, from lookup through cast, storage and
    // listener setup. The listeners do not capture it; they capture target, which is why the
    // target parameter is final.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent from source or the view is not the requested class. A layout change that drops
    // or retypes one of these ids therefore fails here at binding time instead of later as a
    // NullPointerException.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.mInputHousingResourcesRoomBuildingName = Utils.findRequiredViewAsType(source, R.id.input_housing_resources_room_building_name, "field 'mInputHousingResourcesRoomBuildingName'", TextView.class);
    target.mInputHousingResourcesRoomBuildingNameText = Utils.findRequiredViewAsType(source, R.id.input_housing_resources_room_building_name_text, "field 'mInputHousingResourcesRoomBuildingNameText'", TextView.class);
    // Untyped lookup with no class check: the field is declared as a plain View, so any widget
    // with this id is accepted.
    target.mInputHousingResourcesRoomBuildingAddressView = Utils.findRequiredView(source, R.id.input_housing_resources_room_building_address_view, "field 'mInputHousingResourcesRoomBuildingAddressView'");
    // The description names both the field and the method, because this one view feeds both; the
    // text appears only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.input_housing_resources_room_building_address_ll, "field 'mInputHousingResourcesRoomBuildingAddressLl' and method 'onViewClicked'");
    // castView checks that the view already found is a LinearLayout and throws
    // IllegalStateException otherwise. Lookup and cast are split so that the untyped reference can
    // also be stored for the listener.
    target.mInputHousingResourcesRoomBuildingAddressLl = Utils.castView(view, R.id.input_housing_resources_room_building_address_ll, "field 'mInputHousingResourcesRoomBuildingAddressLl'", LinearLayout.class);
    viewBuildingAddressLl = view;
    // ButterKnife's debouncer shares one enabled flag among all its instances. After a click on
    // any of these views, clicks on every debounced view are ignored until a re-enable posted to
    // the main thread runs, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method, so onViewClicked has to tell the
        // views apart by v's id. A new clickable row must be bound here and its id handled there.
        target.onViewClicked(v);
      }
    });
    target.mInputHousingResourcesRoomBuildingAddress = Utils.findRequiredViewAsType(source, R.id.input_housing_resources_room_building_address, "field 'mInputHousingResourcesRoomBuildingAddress'", TextView.class);
    target.mInputHousingResourcesRoomBuildingAddressText = Utils.findRequiredViewAsType(source, R.id.input_housing_resources_room_building_address_text, "field 'mInputHousingResourcesRoomBuildingAddressText'", TextView.class);
    target.mInputHousingResourcesRoomBuildingAreaView = Utils.findRequiredView(source, R.id.input_housing_resources_room_building_area_view, "field 'mInputHousingResourcesRoomBuildingAreaView'");
    // The area row is typed as a LinearLayout but, unlike the address row, gets no listener and no
    // view... field, so tapping it does nothing through this binding.
    target.mInputHousingResourcesRoomBuildingAreaLl = Utils.findRequiredViewAsType(source, R.id.input_housing_resources_room_building_area_ll, "field 'mInputHousingResourcesRoomBuildingAreaLl'", LinearLayout.class);
    target.mInputHousingResourcesRoomBuildingArea = Utils.findRequiredViewAsType(source, R.id.input_housing_resources_room_building_area, "field 'mInputHousingResourcesRoomBuildingArea'", TextView.class);
    target.mInputHousingResourcesRoomBuildingAreaText = Utils.findRequiredViewAsType(source, R.id.input_housing_resources_room_building_area_text, "field 'mInputHousingResourcesRoomBuildingAreaText'", TextView.class);
    // The rows from here to the pay-type row repeat the address-row pattern: untyped lookup, cast
    // to LinearLayout, keep for unbind, then a debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_could_register_company, "field 'mCouldRegisterCompanyLayout' and method 'onViewClicked'");
    target.mCouldRegisterCompanyLayout = Utils.castView(view, R.id.ll_could_register_company, "field 'mCouldRegisterCompanyLayout'", LinearLayout.class);
    viewCouldRegisterCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCouldRegisterCompanyTv = Utils.findRequiredViewAsType(source, R.id.tv_could_register_company, "field 'mCouldRegisterCompanyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_business_building_nature, "field 'mBusinessBuildingNatureLayout' and method 'onViewClicked'");
    target.mBusinessBuildingNatureLayout = Utils.castView(view, R.id.ll_business_building_nature, "field 'mBusinessBuildingNatureLayout'", LinearLayout.class);
    viewBusinessBuildingNature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBusinessBuildingNatureTv = Utils.findRequiredViewAsType(source, R.id.tv_business_building_nature, "field 'mBusinessBuildingNatureTv'", TextView.class);
    target.mBusinessBuildingNatureTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_business_building_nature_title, "field 'mBusinessBuildingNatureTitleTv'", TextView.class);
    // Resource ids are case-sensitive, so the capital T in ll_business_building_Type must match
    // the layout exactly, or the required lookup throws.
    view = Utils.findRequiredView(source, R.id.ll_business_building_Type, "field 'mBusinessBuildingTypeLayout' and method 'onViewClicked'");
    target.mBusinessBuildingTypeLayout = Utils.castView(view, R.id.ll_business_building_Type, "field 'mBusinessBuildingTypeLayout'", LinearLayout.class);
    viewBusinessBuildingType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBusinessBuildingTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_business_building_Type, "field 'mBusinessBuildingTypeTv'", TextView.class);
    target.mBusinessBuildingTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_business_building_Type_title, "field 'mBusinessBuildingTypeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_business_building_level, "field 'mBusinessBuildingLevelLayout' and method 'onViewClicked'");
    target.mBusinessBuildingLevelLayout = Utils.castView(view, R.id.ll_business_building_level, "field 'mBusinessBuildingLevelLayout'", LinearLayout.class);
    viewBusinessBuildingLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBusinessBuildingLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_business_building_level, "field 'mBusinessBuildingLevelTv'", TextView.class);
    target.mBusinessBuildingLevelTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_business_building_level_title, "field 'mBusinessBuildingLevelTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_floor_type, "field 'mFloorTypeLayout' and method 'onViewClicked'");
    target.mFloorTypeLayout = Utils.castView(view, R.id.ll_floor_type, "field 'mFloorTypeLayout'", LinearLayout.class);
    viewFloorType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFloorTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_floor_type, "field 'mFloorTypeTv'", TextView.class);
    target.mFloorTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_floor_type_title, "field 'mFloorTypeTitleTv'", TextView.class);
    // These two text views come from the tv_floor_layout ids. Their enclosing ll_floor_layout row
    // is bound near the end, for clicks only.
    target.mFloorTv = Utils.findRequiredViewAsType(source, R.id.tv_floor_layout, "field 'mFloorTv'", TextView.class);
    target.mFloorTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_floor_layout_title, "field 'mFloorTitleTv'", TextView.class);
    // The lookup uses the id as spelled in the layout resource, ll_could_spilist, so the
    // differently spelled field name has no effect on which view is found.
    view = Utils.findRequiredView(source, R.id.ll_could_spilist, "field 'mCouldSpilitLayout' and method 'onViewClicked'");
    target.mCouldSpilitLayout = Utils.castView(view, R.id.ll_could_spilist, "field 'mCouldSpilitLayout'", LinearLayout.class);
    viewCouldSpilit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCouldSpilitTv = Utils.findRequiredViewAsType(source, R.id.tv_could_spilist, "field 'mCouldSpilitTv'", TextView.class);
    target.mCouldSpilitTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_could_spilist_title, "field 'mCouldSpilitTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_renovation, "field 'mRenovationLayout' and method 'onViewClicked'");
    target.mRenovationLayout = Utils.castView(view, R.id.ll_renovation, "field 'mRenovationLayout'", LinearLayout.class);
    viewRenovation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRenovationTv = Utils.findRequiredViewAsType(source, R.id.tv_renovation, "field 'mRenovationTv'", TextView.class);
    target.mRenovationTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_renovation_title, "field 'mRenovationTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_agency_fee, "field 'mAgencyFeeLayout' and method 'onViewClicked'");
    target.mAgencyFeeLayout = Utils.castView(view, R.id.ll_agency_fee, "field 'mAgencyFeeLayout'", LinearLayout.class);
    viewAgencyFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAgencyFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_agency_fee, "field 'mAgencyFeeTv'", TextView.class);
    // The rent variant gets its own row, field, stored view and listener, separate from the
    // agency-fee row above, so both rows can be clicked independently.
    view = Utils.findRequiredView(source, R.id.ll_agency_fee_rent, "field 'mAgencyFeeLayoutRent' and method 'onViewClicked'");
    target.mAgencyFeeLayoutRent = Utils.castView(view, R.id.ll_agency_fee_rent, "field 'mAgencyFeeLayoutRent'", LinearLayout.class);
    viewAgencyFeeRent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAgencyFeeTvRent = Utils.findRequiredViewAsType(source, R.id.tv_agency_fee_rent, "field 'mAgencyFeeTvRent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rent_unit, "field 'mRentUnitLayout' and method 'onViewClicked'");
    target.mRentUnitLayout = Utils.castView(view, R.id.ll_rent_unit, "field 'mRentUnitLayout'", LinearLayout.class);
    viewRentUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRentUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_rent_unit, "field 'mRentUnitTv'", TextView.class);
    target.mRentUnitTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_rent_unit_title, "field 'mRentUnitTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'mPayTypeLayout' and method 'onViewClicked'");
    target.mPayTypeLayout = Utils.castView(view, R.id.ll_pay_type, "field 'mPayTypeLayout'", LinearLayout.class);
    viewPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mPayTypeTv'", TextView.class);
    target.mPayTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_title, "field 'mPayTypeTitleTv'", TextView.class);
    // A run of labels bound with no listeners; these exist so the activity can change their text
    // or visibility itself.
    target.mInfoTitle = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'mInfoTitle'", TextView.class);
    target.mInfoPic = Utils.findRequiredViewAsType(source, R.id.info_pic, "field 'mInfoPic'", TextView.class);
    target.mSellPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_title, "field 'mSellPriceTitle'", TextView.class);
    target.mRentMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_rent_money_title, "field 'mRentMoneyTitle'", TextView.class);
    target.mStartMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_month_title, "field 'mStartMonthTitle'", TextView.class);
    target.mAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'mAreaTitle'", TextView.class);
    target.mPosNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_pos_num_title, "field 'mPosNumTitle'", TextView.class);
    target.mCoverImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_cover_img_title, "field 'mCoverImgTitle'", TextView.class);
    // Rows whose ids lack the ll_ prefix are bound the same way as the ll_ rows, still cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.title_edit_layout, "field 'mTitleEditLayout' and method 'onViewClicked'");
    target.mTitleEditLayout = Utils.castView(view, R.id.title_edit_layout, "field 'mTitleEditLayout'", LinearLayout.class);
    viewTitleEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleEditContent = Utils.findRequiredViewAsType(source, R.id.title_edit_content, "field 'mTitleEditContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_detail_layout, "field 'mHouseDetailLayout' and method 'onViewClicked'");
    target.mHouseDetailLayout = Utils.castView(view, R.id.house_detail_layout, "field 'mHouseDetailLayout'", LinearLayout.class);
    viewHouseDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHouseDetailContent = Utils.findRequiredViewAsType(source, R.id.house_detail_content, "field 'mHouseDetailContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.support_layout, "field 'mSupportLayout' and method 'onViewClicked'");
    target.mSupportLayout = Utils.castView(view, R.id.support_layout, "field 'mSupportLayout'", LinearLayout.class);
    viewSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSupportContent = Utils.findRequiredViewAsType(source, R.id.support_content, "field 'mSupportContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.advantage_layout, "field 'mAdvantageLayout' and method 'onViewClicked'");
    target.mAdvantageLayout = Utils.castView(view, R.id.advantage_layout, "field 'mAdvantageLayout'", LinearLayout.class);
    viewAdvantage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAdvantageContent = Utils.findRequiredViewAsType(source, R.id.advantage_content, "field 'mAdvantageContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_introduce_layout, "field 'mServiceIntroduceLayout' and method 'onViewClicked'");
    target.mServiceIntroduceLayout = Utils.castView(view, R.id.service_introduce_layout, "field 'mServiceIntroduceLayout'", LinearLayout.class);
    viewServiceIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mServiceIntroduceContent = Utils.findRequiredViewAsType(source, R.id.service_introduce_content, "field 'mServiceIntroduceContent'", TextView.class);
    // Both price blocks are bound together, and this binding sets no visibility on either. Which
    // one shows is left to the activity.
    target.mPriceInfoOfSellLayout = Utils.findRequiredViewAsType(source, R.id.price_info_of_sell_layout, "field 'mPriceInfoOfSellLayout'", LinearLayout.class);
    target.mPriceInfoOfRentLayout = Utils.findRequiredViewAsType(source, R.id.price_info_of_rent_layout, "field 'mPriceInfoOfRentLayout'", LinearLayout.class);
    // The id rv_match, not the field name, decides which view lands in mSupportRv, and the same
    // holds for rv_label and mHouseLabelRv.
    target.mSupportRv = Utils.findRequiredViewAsType(source, R.id.rv_match, "field 'mSupportRv'", RecyclerView.class);
    target.mHouseLabelRv = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'mHouseLabelRv'", RecyclerView.class);
    // Editable inputs bound without listeners; reading or validating their text happens in the
    // activity, not here.
    target.mSellPriceEdt = Utils.findRequiredViewAsType(source, R.id.sell_price_edt, "field 'mSellPriceEdt'", EditText.class);
    target.mPropertyFeeEdt = Utils.findRequiredViewAsType(source, R.id.property_fee_edt, "field 'mPropertyFeeEdt'", EditText.class);
    target.mPropertyFeeEdtRent = Utils.findRequiredViewAsType(source, R.id.property_fee_edt_rent, "field 'mPropertyFeeEdtRent'", EditText.class);
    target.mRentPriceEdt = Utils.findRequiredViewAsType(source, R.id.rent_price_edt, "field 'mRentPriceEdt'", EditText.class);
    target.mAreaSquareEdt = Utils.findRequiredViewAsType(source, R.id.area_square_edt, "field 'mAreaSquareEdt'", EditText.class);
    target.mPosNumStartEdt = Utils.findRequiredViewAsType(source, R.id.pos_num_start_edt, "field 'mPosNumStartEdt'", EditText.class);
    target.mPosNumEndEdt = Utils.findRequiredViewAsType(source, R.id.pos_num_end_edt, "field 'mPosNumEndEdt'", EditText.class);
    target.mGetHousePersentEdt = Utils.findRequiredViewAsType(source, R.id.get_house_persent_edt, "field 'mGetHousePersentEdt'", EditText.class);
    target.mStartRentMonthEdt = Utils.findRequiredViewAsType(source, R.id.start_rent_month_edt, "field 'mStartRentMonthEdt'", EditText.class);
    target.mNoFeeMonthEdt = Utils.findRequiredViewAsType(source, R.id.no_fee_month_edt, "field 'mNoFeeMonthEdt'", EditText.class);
    view = Utils.findRequiredView(source, com.gaodedk.agent.R.id.release_ok, "field 'mReleaseOk' and method 'onViewClicked'");
    // Cast to TextView rather than LinearLayout, so the layout element behind this id must be a
    // TextView or a subclass of it.
    target.mReleaseOk = Utils.castView(view, com.gaodedk.agent.R.id.release_ok, "field 'mReleaseOk'", TextView.class);
    viewReleaseOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second action button follows the same pattern, also typed as TextView and also routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.release_preservation, "field 'mReleasePreservation' and method 'onViewClicked'");
    target.mReleasePreservation = Utils.castView(view, R.id.release_preservation, "field 'mReleasePreservation'", TextView.class);
    viewReleasePreservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Six lists are only looked up here; no adapter or layout manager is attached by this binding.
    target.mCoverImgRv = Utils.findRequiredViewAsType(source, R.id.cover_img_rv, "field 'mCoverImgRv'", RecyclerView.class);
    target.mOfficeAreaRv = Utils.findRequiredViewAsType(source, R.id.office_area_rv, "field 'mOfficeAreaRv'", RecyclerView.class);
    target.mInDoorPublicAreaRv = Utils.findRequiredViewAsType(source, R.id.indoor_public_area_rv, "field 'mInDoorPublicAreaRv'", RecyclerView.class);
    target.mOutdoorStandingRv = Utils.findRequiredViewAsType(source, R.id.outdoor_standing_rv, "field 'mOutdoorStandingRv'", RecyclerView.class);
    target.mSourroundEnvironmentRv = Utils.findRequiredViewAsType(source, R.id.sourround_environment_rv, "field 'mSourroundEnvironmentRv'", RecyclerView.class);
    target.mSurfaceRv = Utils.findRequiredViewAsType(source, R.id.surface_rv, "field 'mSurfaceRv'", RecyclerView.class);
    // The description names only the method: there is no activity field for this row, so the view
    // is neither cast nor typed, only kept in viewBuildingNameLl.
    view = Utils.findRequiredView(source, R.id.input_housing_resources_room_building_name_ll, "method 'onViewClicked'");
    viewBuildingNameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The floor row, whose two text views were bound earlier, gets its click-only listener last,
    // again with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_floor_layout, "method 'onViewClicked'");
    viewFloorLayout = view;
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
    // A local copy keeps the activity reachable for the field clearing below after the instance
    // field has been nulled.
    OfficeBuildingInfoInputActivity target = this.target;
    // A second call fails loudly rather than doing nothing, because target is already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that this binding no longer points at the activity,
    // whatever happens during the rest of the teardown.
    this.target = null;

    // Every activity field set by the constructor is nulled, so the activity stops holding views
    // from its layout. Any activity code that runs after unbind and reads these fields gets null.
    target.parentView = null;
    target.mInputHousingResourcesRoomBuildingName = null;
    target.mInputHousingResourcesRoomBuildingNameText = null;
    target.mInputHousingResourcesRoomBuildingAddressView = null;
    target.mInputHousingResourcesRoomBuildingAddressLl = null;
    target.mInputHousingResourcesRoomBuildingAddress = null;
    target.mInputHousingResourcesRoomBuildingAddressText = null;
    target.mInputHousingResourcesRoomBuildingAreaView = null;
    target.mInputHousingResourcesRoomBuildingAreaLl = null;
    target.mInputHousingResourcesRoomBuildingArea = null;
    target.mInputHousingResourcesRoomBuildingAreaText = null;
    target.mCouldRegisterCompanyLayout = null;
    target.mCouldRegisterCompanyTv = null;
    target.mBusinessBuildingNatureLayout = null;
    target.mBusinessBuildingNatureTv = null;
    target.mBusinessBuildingNatureTitleTv = null;
    target.mBusinessBuildingTypeLayout = null;
    target.mBusinessBuildingTypeTv = null;
    target.mBusinessBuildingTypeTitleTv = null;
    target.mBusinessBuildingLevelLayout = null;
    target.mBusinessBuildingLevelTv = null;
    target.mBusinessBuildingLevelTitleTv = null;
    target.mFloorTypeLayout = null;
    target.mFloorTypeTv = null;
    target.mFloorTypeTitleTv = null;
    target.mFloorTv = null;
    target.mFloorTitleTv = null;
    target.mCouldSpilitLayout = null;
    target.mCouldSpilitTv = null;
    target.mCouldSpilitTitleTv = null;
    target.mRenovationLayout = null;
    target.mRenovationTv = null;
    target.mRenovationTitleTv = null;
    target.mAgencyFeeLayout = null;
    target.mAgencyFeeTv = null;
    target.mAgencyFeeLayoutRent = null;
    target.mAgencyFeeTvRent = null;
    target.mRentUnitLayout = null;
    target.mRentUnitTv = null;
    target.mRentUnitTitleTv = null;
    target.mPayTypeLayout = null;
    target.mPayTypeTv = null;
    target.mPayTypeTitleTv = null;
    target.mInfoTitle = null;
    target.mInfoPic = null;
    target.mSellPriceTitle = null;
    target.mRentMoneyTitle = null;
    target.mStartMonthTitle = null;
    target.mAreaTitle = null;
    target.mPosNumTitle = null;
    target.mCoverImgTitle = null;
    target.mTitleEditLayout = null;
    target.mTitleEditContent = null;
    target.mHouseDetailLayout = null;
    target.mHouseDetailContent = null;
    target.mSupportLayout = null;
    target.mSupportContent = null;
    target.mAdvantageLayout = null;
    target.mAdvantageContent = null;
    target.mServiceIntroduceLayout = null;
    target.mServiceIntroduceContent = null;
    target.mPriceInfoOfSellLayout = null;
    target.mPriceInfoOfRentLayout = null;
    target.mSupportRv = null;
    target.mHouseLabelRv = null;
    target.mSellPriceEdt = null;
    target.mPropertyFeeEdt = null;
    target.mPropertyFeeEdtRent = null;
    target.mRentPriceEdt = null;
    target.mAreaSquareEdt = null;
    target.mPosNumStartEdt = null;
    target.mPosNumEndEdt = null;
    target.mGetHousePersentEdt = null;
    target.mStartRentMonthEdt = null;
    target.mNoFeeMonthEdt = null;
    target.mReleaseOk = null;
    target.mReleasePreservation = null;
    target.mCoverImgRv = null;
    target.mOfficeAreaRv = null;
    target.mInDoorPublicAreaRv = null;
    target.mOutdoorStandingRv = null;
    target.mSourroundEnvironmentRv = null;
    target.mSurfaceRv = null;

    // Removing each listener drops the anonymous debounced listener, which held target, so the
    // views no longer reach the activity. These calls depend on every view... field being
    // non-null; that holds because a constructed binding has set all 21.
    viewBuildingAddressLl.setOnClickListener(null);
    viewBuildingAddressLl = null;
    viewCouldRegisterCompany.setOnClickListener(null);
    viewCouldRegisterCompany = null;
    viewBusinessBuildingNature.setOnClickListener(null);
    viewBusinessBuildingNature = null;
    viewBusinessBuildingType.setOnClickListener(null);
    viewBusinessBuildingType = null;
    viewBusinessBuildingLevel.setOnClickListener(null);
    viewBusinessBuildingLevel = null;
    viewFloorType.setOnClickListener(null);
    viewFloorType = null;
    viewCouldSpilit.setOnClickListener(null);
    viewCouldSpilit = null;
    viewRenovation.setOnClickListener(null);
    viewRenovation = null;
    viewAgencyFee.setOnClickListener(null);
    viewAgencyFee = null;
    viewAgencyFeeRent.setOnClickListener(null);
    viewAgencyFeeRent = null;
    viewRentUnit.setOnClickListener(null);
    viewRentUnit = null;
    viewPayType.setOnClickListener(null);
    viewPayType = null;
    viewTitleEdit.setOnClickListener(null);
    viewTitleEdit = null;
    viewHouseDetail.setOnClickListener(null);
    viewHouseDetail = null;
    viewSupport.setOnClickListener(null);
    viewSupport = null;
    viewAdvantage.setOnClickListener(null);
    viewAdvantage = null;
    viewServiceIntroduce.setOnClickListener(null);
    viewServiceIntroduce = null;
    viewReleaseOk.setOnClickListener(null);
    viewReleaseOk = null;
    viewReleasePreservation.setOnClickListener(null);
    viewReleasePreservation = null;
    // The two click-only rows are released last. They never had an activity field, so clearing the
    // listener and this reference is all the cleanup they need.
    viewBuildingNameLl.setOnClickListener(null);
    viewBuildingNameLl = null;
    viewFloorLayout.setOnClickListener(null);
    viewFloorLayout = null;
  }
}
