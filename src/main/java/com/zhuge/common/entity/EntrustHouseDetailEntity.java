/*
 * Holds one entrusted listing, either for sale or for rent, and turns its raw fields into the
 * display lists used by the UI: editable resource rows, summary cells, detail rows, banner images
 * and a title string. The house_type value picks the branch: 1 takes the sale layout and every
 * other value takes the rental layout. Instances move between Android components as a Parcel. The
 * Parcel constructor and writeToParcel must keep the same field order, and the fields they skip
 * come back null. getEntrustHouseResourceItems also writes static ID_* positions on
 * EntrustHouseResourceItem, so those values reflect only the most recent call.
 */
package com.zhuge.common.entity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zhuge.common.bean.Configurationitem;
import com.zhuge.common.bean.DetailItem;
import com.zhuge.common.bean.EntrustHouseResourceItem;
import com.zhuge.common.bean.IEntrustHouseDetail;
import com.zhuge.common.bean.SummaryItem;
import com.zhuge.common.model.MediaImg;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.EntrustUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder filled through setters or from a Parcel; every derived list is rebuilt from
 * the current field values on each call, and nothing is cached.
 */
public class EntrustHouseDetailEntity implements Parcelable,IEntrustHouseDetail{

	/**
	 * Integer fields are written with writeInt and read with readInt in the same slot, so changing
	 * a field's type means changing both sides together.
	 */
	private int audit_time;

	private String borough_address;
	private String borough_completion;
	private int borough_id;
	private String borough_name;
	private int borough_price;
	private String borough_property_right;
	private String borough_type;
	private String building_num;
	private String building_room;
	private String building_unit;
	private String city;
	private int cityarea2_id;
	private String cityarea2_name;
	private int cityarea_id;
	private String cityarea_name;
	/**
	 * A long, so the create_time * 1000 used by the detail rows is done in long arithmetic; for
	 * example, 1500000000 becomes 1500000000000 without int overflow.
	 */
	private long create_time;
	private int dial_status;
	private int entrust_status;
	private int entrust_type;
	private int follow_status;
	private int from_type;
	private int gender;
	private int gov_id;

	private int house_floor;
	private int house_hall;
	private int house_id;
	private int house_kitchen;
	/**
	 * Shown with a unit that depends on house_type: " 万元" or "万" on the sale path, "元/月" on the
	 * rental path; for example, 350.0f renders as "350.0 万元".
	 */
	private float house_price;
	private int house_room;
	/**
	 * A comma-separated string of image URLs; getBannerData splits it into banner entries, and
	 * addImg adds one image row for it when it is non-empty.
	 */
	private String house_room_imgs;
	private String house_title;
	private int house_toilet;
	private int house_topfloor;
	private int house_totalarea;
	private int house_toward;
	private int id;
	private int is_del;
	private int is_only;
	private int is_shelf;
	private String owner_attitude;
	private String owner_name;
	private String phone;
	private int property_type;
	private int property_year;
	private String refuse_cause;
	private int sale_status;
	private int shelf_time;
	private int status;
	private String verify_opinion;

	private int dial_botton;
	private int follow_botton;
	private int publish_botton;
	/**
	 * The branch selector for every builder here: 1 gives the sale layout, and any other value,
	 * including the default 0, gives the rental layout.
	 */
	private int house_type;
	private String is_virtualphone;
	private String virtualphone;
	private int sex;
	private String housing_type;
	private int sold_num;
	private String into_house;
	private int rent_type;
	private int pay_type;
	private int house_fitment;
	private int timeout_status;
	private String house_type_imgs;
	private String house_outroom_imgs;
	private String house_video;
	private String subway_distance;
	private String borough_h5url;
	/**
	 * Not written by writeToParcel or read by the Parcel constructor, so a parcelled copy holds
	 * null here.
	 */
	private List<Configurationitem> house_config_list;
	/**
	 * This field and the three Object fields after it are also outside the Parcel round trip, so
	 * they are null after unparcelling whatever they held before.
	 */
	private Object update_time;
	private Object certificate_imgs;
	private Object agents;
	private Object owner_real_name;

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Any added, removed or reordered
	 * field must change both methods at the same position, or later values shift into the wrong
	 * fields.
	 */
	public EntrustHouseDetailEntity(Parcel in) {
		audit_time = in.readInt();
		borough_address = in.readString();
		borough_completion = in.readString();
		borough_id = in.readInt();
		borough_name = in.readString();
		borough_price = in.readInt();
		borough_property_right = in.readString();
		borough_type = in.readString();
		building_num = in.readString();
		building_room = in.readString();
		building_unit = in.readString();
		city = in.readString();
		cityarea2_id = in.readInt();
		cityarea2_name = in.readString();
		cityarea_id = in.readInt();
		cityarea_name = in.readString();
		create_time = in.readLong();
		dial_status = in.readInt();
		entrust_status = in.readInt();
		entrust_type = in.readInt();
		follow_status = in.readInt();
		from_type = in.readInt();
		gender = in.readInt();
		gov_id = in.readInt();
		house_floor = in.readInt();
		house_hall = in.readInt();
		house_id = in.readInt();
		house_kitchen = in.readInt();
		house_price = in.readFloat();
		house_room = in.readInt();
		house_room_imgs = in.readString();
		house_title = in.readString();
		house_toilet = in.readInt();
		house_topfloor = in.readInt();
		house_totalarea = in.readInt();
		house_toward = in.readInt();
		id = in.readInt();
		is_del = in.readInt();
		is_only = in.readInt();
		is_shelf = in.readInt();
		owner_attitude = in.readString();
		owner_name = in.readString();
		phone = in.readString();
		property_type = in.readInt();
		property_year = in.readInt();
		refuse_cause = in.readString();
		sale_status = in.readInt();
		shelf_time = in.readInt();
		status = in.readInt();
		verify_opinion = in.readString();
		dial_botton = in.readInt();
		follow_botton = in.readInt();
		publish_botton = in.readInt();
		house_type = in.readInt();
		is_virtualphone = in.readString();
		virtualphone = in.readString();
		sex = in.readInt();
		housing_type = in.readString();
		sold_num = in.readInt();
		into_house = in.readString();
		rent_type = in.readInt();
		pay_type = in.readInt();
		house_fitment = in.readInt();
		timeout_status = in.readInt();
		house_type_imgs = in.readString();
		house_outroom_imgs = in.readString();
		house_video = in.readString();
		subway_distance = in.readString();
		borough_h5url = in.readString();
	}

	/**
	 * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor;
	 * newArray only allocates an array of nulls.
	 */
	public static final Creator<EntrustHouseDetailEntity> CREATOR = new Creator<EntrustHouseDetailEntity>() {
		@Override
		public EntrustHouseDetailEntity createFromParcel(Parcel in) {
			return new EntrustHouseDetailEntity(in);
		}

		@Override
		public EntrustHouseDetailEntity[] newArray(int size) {
			return new EntrustHouseDetailEntity[size];
		}
	};

	/**
	 * For each image string that is neither null nor empty (TextUtils.isEmpty), appends a titled
	 * image item and then a divider, in the order room, floor-plan, outdoor. If all three are
	 * empty, nothing is appended.
	 */
	private void addImg(List<EntrustHouseResourceItem> items) {
		if (!TextUtils.isEmpty(house_room_imgs)) {
			items.add(EntrustHouseResourceItem.buildImgItem("室内图", house_room_imgs));
			items.add(EntrustHouseResourceItem.buildLineItem());
		}
		if (!TextUtils.isEmpty(house_type_imgs)) {
			items.add(EntrustHouseResourceItem.buildImgItem("户型图", house_type_imgs));
			items.add(EntrustHouseResourceItem.buildLineItem());
		}
		if (!TextUtils.isEmpty(house_outroom_imgs)) {
			items.add(EntrustHouseResourceItem.buildImgItem("室外图", house_outroom_imgs));
			items.add(EntrustHouseResourceItem.buildLineItem());
		}
	}

	/**
	 * Builds the ordered rows of the listing-edit screen. Each describe or input row is created
	 * with its own list index, and that index is also stored in a static
	 * EntrustHouseResourceItem.ID_* field, so other code can find the row by position. The index
	 * comes from items.size() just before the add, so inserting or removing any earlier row shifts
	 * every later ID.
	 */
	public List<EntrustHouseResourceItem> getEntrustHouseResourceItems() {
		List<EntrustHouseResourceItem> items = new ArrayList<>();
		int currentId = 0;
		// Sale branch. Three location rows plus a divider, three price rows plus a divider, and
		// four building rows plus a divider occupy indices 0 to 12, so the first describe row
		// lands at 13.
		if (house_type == 1) {// 二手房
			items.add(EntrustHouseResourceItem.buildLocationInfoItem("楼盘名称", borough_name));
			items.add(EntrustHouseResourceItem.buildLocationInfoItem("楼盘地址", borough_address));
			// The last row before each divider passes false as a third argument, while the rows
			// above it use the two-argument form.
			items.add(EntrustHouseResourceItem.buildLocationInfoItem("所在区域", cityarea2_name, false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// Inside this branch house_type is 1, so the ternary always yields " 万元".
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("售价", house_price + (house_type == 1 ? " 万元" : "元/月")));
			// Integer area with a unit suffix; 90 renders as "90 平".
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("建筑面积", house_totalarea + " 平"));
			// Room and hall counts joined without spaces; 3 and 2 give "3室2厅".
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("户型", house_room + "室" + house_hall + "厅", false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// Current floor over total floors; 5 and 18 give "第5层/共18层".
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("楼层", "第" + house_floor + "层/共" + house_topfloor + "层"));
			// The orientation code is mapped to display text by EntrustUtils.getHouseDirection.
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("朝向", EntrustUtils.getHouseDirection(house_toward)));
			// String concatenation turns a null borough_completion into the text "null 年".
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("建筑年代", borough_completion + " 年"));
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("建筑类别", borough_type, false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// A chained assignment stores the index in both the static ID and the local variable
			// before the add, so the row's id equals its position (13 on this path).
			EntrustHouseResourceItem.ID_TITLE = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "标题", ""));

			// With the title at 13, the selling point takes 14, owner attitude 15, community
			// facilities 16 and service introduction 17.
			EntrustHouseResourceItem.ID_SELLING_POINT = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "核心卖点", ""));

			// ID_OWNER_THOUGHT is assigned only on the sale path; the rental path leaves it at
			// whatever an earlier call stored.
			EntrustHouseResourceItem.ID_OWNER_THOUGHT = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "业主心态", ""));

			EntrustHouseResourceItem.ID_HOUSE_MATING = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "小区配套", ""));

			EntrustHouseResourceItem.ID_SERVICE_INTRODUCE = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "服务介绍", "", false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// 添加委托书
			EntrustHouseResourceItem.ID_ADD_ENTRUST_BOOK = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "添加委托书", "", false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// 房源编号
			EntrustHouseResourceItem.ID_HOUSE_NUMBER = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildInputableItem(currentId, "经济公司房源编号"));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// Images go last, so their count never affects any of the static IDs assigned above.
			addImg(items);

		} else {// 出租
			items.add(EntrustHouseResourceItem.buildLocationInfoItem("楼盘名称", borough_name));
			items.add(EntrustHouseResourceItem.buildLocationInfoItem("楼盘地址", borough_address));
			items.add(EntrustHouseResourceItem.buildLocationInfoItem("所在区域", cityarea2_name, false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// Monthly rent is always suffixed "元/月" here; for example, 3500.0f gives "3500.0 元/月".
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("租金", house_price + " 元/月"));
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("出租面积", house_totalarea + " 平"));
			// Rent type, payment type and the sharing requirement (from sex) are each code values
			// that EntrustUtils converts to text.
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("租赁方式", EntrustUtils.getRentType(rent_type)));
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("付款方式", EntrustUtils.getPayType(pay_type)));
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("合租要求", EntrustUtils.getRequire(sex), false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// Passes true explicitly, while the rows that follow use the two-argument form until
			// the false on the last row of the group.
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("户型", house_room + "室" + house_hall + "厅", true));
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("楼层", "第" + house_floor + "层/共" + house_topfloor + "层"));
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("朝向", EntrustUtils.getHouseDirection(house_toward)));
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("建筑年代", borough_completion + " 年"));
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("建筑类别", borough_type));
			items.add(EntrustHouseResourceItem.buildHouseInfoItem("装修", EntrustUtils.getHouseFitment(house_fitment), false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// On this path the title is at 17, the highlights at 18 and the surrounding facilities
			// at 19.
			EntrustHouseResourceItem.ID_TITLE = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "标题", ""));

			EntrustHouseResourceItem.ID_SELLING_POINT = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "房源亮点", ""));

			EntrustHouseResourceItem.ID_HOUSE_MATING = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "周边配套", ""));

			// ID_TRAVEL is assigned only on the rental path (index 20), and the service
			// introduction follows at 21.
			EntrustHouseResourceItem.ID_TRAVEL = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "交通出行", ""));

			EntrustHouseResourceItem.ID_SERVICE_INTRODUCE = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "服务介绍", "", false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// 添加委托书
			EntrustHouseResourceItem.ID_ADD_ENTRUST_BOOK = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildDescribeItem(currentId, "添加委托书", "", false));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// 房源编号
			EntrustHouseResourceItem.ID_HOUSE_NUMBER = currentId = items.size();
			items.add(EntrustHouseResourceItem.buildInputableItem(currentId, "经济公司房源编号"));

			items.add(EntrustHouseResourceItem.buildLineItem());

			// Images start at index 27 on the rental path, after the divider at 26.
			addImg(items);
		}
		return items;
	}

	@Override
	public List<SummaryItem> getSummaryData() {
		List<SummaryItem> data = new ArrayList<>();
		// For sale the suffix is "万" and otherwise "元/月"; for example, 350.0f for sale gives
		// "350.0万".
		data.add(new SummaryItem(house_price + (house_type == 1 ? "万" : "元/月"), "业主报价", Color.parseColor("#1A66FF")));
		data.add(new SummaryItem(house_room + "室" + house_hall + "厅", "户型", null));
		// Area is shown with the ㎡ sign; 90 gives "90㎡".
		data.add(new SummaryItem(house_totalarea + "㎡", "建筑面积", null));
		return data;
	}

	@Override
	public List<DetailItem> getDetailData() {
		List<DetailItem> data = new ArrayList<>();
		if (house_type == 1) {// 二手
			// Unit price is computed as float arithmetic: house_price * 10000 divided by the
			// integer area. For example, 350.0 and 100 give "35000.0" followed by the suffix. An
			// area of 0 does not throw; it yields Infinity, or NaN when the price is also 0.
			data.add(new DetailItem("单价：", ((house_price * 10000) / house_totalarea) + "平"));
			data.add(new DetailItem("楼层：", house_floor + "/" + house_topfloor + "层"));
			data.add(new DetailItem("年代：", borough_completion));
			data.add(new DetailItem("朝向：", EntrustUtils.getHouseDirection(house_toward)));
			data.add(new DetailItem("产权：", borough_property_right));
			data.add(new DetailItem("楼型：", borough_type));
			// The elevator row always has an empty value.
			data.add(new DetailItem("电梯：", ""));
			data.add(new DetailItem("小区：", borough_name, true, true, 4096));
			// Seconds are scaled by 1000 before TimeUtils.getTime formats them with the yyyy-MM-dd
			// pattern.
			data.add(new DetailItem("发布时间：", TimeUtils.getTime(create_time * 1000, "yyyy-MM-dd"), true, false));
		} else {// 租赁
			data.add(new DetailItem("租金：", house_price + "元/月"));
			data.add(new DetailItem("方式：", EntrustUtils.getRentType(rent_type)));
			data.add(new DetailItem("楼层：", house_floor + "/" + house_topfloor + "层"));
			data.add(new DetailItem("朝向：", EntrustUtils.getHouseDirection(house_toward)));
			data.add(new DetailItem("装修：", EntrustUtils.getHouseFitment(house_fitment)));
			data.add(new DetailItem("楼型：", borough_type));
			data.add(new DetailItem("年代：", borough_completion));
			data.add(new DetailItem("付款方式：", EntrustUtils.getPayType(pay_type)));
			// subway_distance is passed through as is, so a null value reaches the DetailItem
			// unchanged.
			data.add(new DetailItem("地铁：", subway_distance, true, false));
			data.add(new DetailItem("发布时间：", TimeUtils.getTime(create_time * 1000, "yyyy-MM-dd"), true, false));
		}
		return data;
	}

	@Override
	public String getHouseDetailTitle() {
		// Concatenates community name, building number, unit and room with no separators; for
		// example, "Park", "3", "2" and "501" give "Park32501". StringBuilder's String constructor
		// throws NullPointerException when borough_name is null, while append turns a null later
		// part into the text "null".
		return new StringBuilder(borough_name).append(building_num).append(building_unit).append(building_room).toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(audit_time);
		dest.writeString(borough_address);
		dest.writeString(borough_completion);
		dest.writeInt(borough_id);
		dest.writeString(borough_name);
		dest.writeInt(borough_price);
		dest.writeString(borough_property_right);
		dest.writeString(borough_type);
		dest.writeString(building_num);
		dest.writeString(building_room);
		dest.writeString(building_unit);
		dest.writeString(city);
		dest.writeInt(cityarea2_id);
		dest.writeString(cityarea2_name);
		dest.writeInt(cityarea_id);
		dest.writeString(cityarea_name);
		dest.writeLong(create_time);
		dest.writeInt(dial_status);
		dest.writeInt(entrust_status);
		dest.writeInt(entrust_type);
		dest.writeInt(follow_status);
		dest.writeInt(from_type);
		dest.writeInt(gender);
		dest.writeInt(gov_id);
		dest.writeInt(house_floor);
		dest.writeInt(house_hall);
		dest.writeInt(house_id);
		dest.writeInt(house_kitchen);
		dest.writeFloat(house_price);
		dest.writeInt(house_room);
		dest.writeString(house_room_imgs);
		dest.writeString(house_title);
		dest.writeInt(house_toilet);
		dest.writeInt(house_topfloor);
		dest.writeInt(house_totalarea);
		dest.writeInt(house_toward);
		dest.writeInt(id);
		dest.writeInt(is_del);
		dest.writeInt(is_only);
		dest.writeInt(is_shelf);
		dest.writeString(owner_attitude);
		dest.writeString(owner_name);
		dest.writeString(phone);
		dest.writeInt(property_type);
		dest.writeInt(property_year);
		dest.writeString(refuse_cause);
		dest.writeInt(sale_status);
		dest.writeInt(shelf_time);
		dest.writeInt(status);
		dest.writeString(verify_opinion);
		dest.writeInt(dial_botton);
		dest.writeInt(follow_botton);
		dest.writeInt(publish_botton);
		dest.writeInt(house_type);
		dest.writeString(is_virtualphone);
		dest.writeString(virtualphone);
		dest.writeInt(sex);
		dest.writeString(housing_type);
		dest.writeInt(sold_num);
		dest.writeString(into_house);
		dest.writeInt(rent_type);
		dest.writeInt(pay_type);
		dest.writeInt(house_fitment);
		dest.writeInt(timeout_status);
		dest.writeString(house_type_imgs);
		dest.writeString(house_outroom_imgs);
		dest.writeString(house_video);
		dest.writeString(subway_distance);
		dest.writeString(borough_h5url);
	}

	@Override
	public ArrayList<MediaImg> getBannerData() {
		ArrayList<MediaImg> imgList = new ArrayList<>();
		if (TextUtils.isEmpty(house_room_imgs)) {
			return imgList;
		} else {
			// String.split drops trailing empty strings, so "a,b," gives two entries and "," gives
			// a zero-length array. An empty string between commas, as in "a,,b", is kept and
			// becomes its own entry.
			String imgUrls[] = house_room_imgs.split(",");
			// Guards against the zero-length array that split returns for input made only of
			// commas.
			if (imgUrls.length > 0) {
				for (String imgUrl : imgUrls) {
					imgList.add(new MediaImg(imgUrl, "", 1));
				}
			}
		}
		return imgList;
	}

	/**
	 * Typed as Object and outside the Parcel round trip, so an unparcelled copy returns null.
	 */
	public Object getAgents() {
		return agents;
	}

	public int getAudit_time() {
		return audit_time;
	}

	public String getBorough_address() {
		return borough_address;
	}

	public String getBorough_completion() {
		return borough_completion;
	}

	public String getBorough_h5url() {
		return borough_h5url;
	}

	public int getBorough_id() {
		return borough_id;
	}

	public String getBorough_name() {
		return borough_name;
	}

	public int getBorough_price() {
		return borough_price;
	}

	public String getBorough_property_right() {
		return borough_property_right;
	}

	public String getBorough_type() {
		return borough_type;
	}

	public String getBuilding_num() {
		return building_num;
	}

	public String getBuilding_room() {
		return building_room;
	}

	public String getBuilding_unit() {
		return building_unit;
	}

	public Object getCertificate_imgs() {
		return certificate_imgs;
	}

	public String getCity() {
		return city;
	}

	public int getCityarea2_id() {
		return cityarea2_id;
	}

	public String getCityarea2_name() {
		return cityarea2_name;
	}

	public int getCityarea_id() {
		return cityarea_id;
	}

	public String getCityarea_name() {
		return cityarea_name;
	}

	public long getCreate_time() {
		return create_time;
	}

	public int getDial_botton() {
		return dial_botton;
	}

	public int getDial_status() {
		return dial_status;
	}

	public int getEntrust_status() {
		return entrust_status;
	}

	public int getEntrust_type() {
		return entrust_type;
	}

	public int getFollow_botton() {
		return follow_botton;
	}

	public int getFollow_status() {
		return follow_status;
	}

	public int getFrom_type() {
		return from_type;
	}

	public int getGender() {
		return gender;
	}

	public int getGov_id() {
		return gov_id;
	}

	/**
	 * Returns the stored list reference itself, so callers that change it change this entity's
	 * list.
	 */
	public List<Configurationitem> getHouse_config_list() {
		return house_config_list;
	}

	public int getHouse_fitment() {
		return house_fitment;
	}

	public int getHouse_floor() {
		return house_floor;
	}

	public int getHouse_hall() {
		return house_hall;
	}

	public int getHouse_id() {
		return house_id;
	}

	public int getHouse_kitchen() {
		return house_kitchen;
	}

	public String getHouse_outroom_imgs() {
		return house_outroom_imgs;
	}

	/**
	 * The raw float price; any unit suffix is added only by the display builders above.
	 */
	public float getHouse_price() {
		return house_price;
	}

	public int getHouse_room() {
		return house_room;
	}

	public String getHouse_room_imgs() {
		return house_room_imgs;
	}

	public String getHouse_title() {
		return house_title;
	}

	public int getHouse_toilet() {
		return house_toilet;
	}

	public int getHouse_topfloor() {
		return house_topfloor;
	}

	/**
	 * This is the divisor of the unit-price row in getDetailData, where 0 produces Infinity or
	 * NaN.
	 */
	public int getHouse_totalarea() {
		return house_totalarea;
	}

	public int getHouse_toward() {
		return house_toward;
	}

	/**
	 * 1 selects the sale layouts; any other value selects the rental layouts in every builder.
	 */
	public int getHouse_type() {
		return house_type;
	}

	public String getHouse_type_imgs() {
		return house_type_imgs;
	}

	public String getHouse_video() {
		return house_video;
	}

	public String getHousing_type() {
		return housing_type;
	}

	public int getId() {
		return id;
	}

	public String getInto_house() {
		return into_house;
	}

	public int getIs_del() {
		return is_del;
	}

	public int getIs_only() {
		return is_only;
	}

	public int getIs_shelf() {
		return is_shelf;
	}

	public String getIs_virtualphone() {
		return is_virtualphone;
	}

	public String getOwner_attitude() {
		return owner_attitude;
	}

	public String getOwner_name() {
		return owner_name;
	}

	public Object getOwner_real_name() {
		return owner_real_name;
	}

	public int getPay_type() {
		return pay_type;
	}

	public String getPhone() {
		return phone;
	}

	public int getProperty_type() {
		return property_type;
	}

	public int getProperty_year() {
		return property_year;
	}

	public int getPublish_botton() {
		return publish_botton;
	}

	public String getRefuse_cause() {
		return refuse_cause;
	}

	public int getRent_type() {
		return rent_type;
	}

	public int getSale_status() {
		return sale_status;
	}

	public int getSex() {
		return sex;
	}

	public int getShelf_time() {
		return shelf_time;
	}

	public int getSold_num() {
		return sold_num;
	}

	public int getStatus() {
		return status;
	}

	public int getTimeout_status() {
		return timeout_status;
	}

	public Object getUpdate_time() {
		return update_time;
	}

	public String getVerify_opinion() {
		return verify_opinion;
	}

	public String getVirtualphone() {
		return virtualphone;
	}

	public void setAgents(Object agents) {
		this.agents = agents;
	}

	public void setAudit_time(int audit_time) {
		this.audit_time = audit_time;
	}

	public void setBorough_address(String borough_address) {
		this.borough_address = borough_address;
	}

	public void setBorough_completion(String borough_completion) {
		this.borough_completion = borough_completion;
	}

	public void setBorough_h5url(String borough_h5url) {
		this.borough_h5url = borough_h5url;
	}

	public void setBorough_id(int borough_id) {
		this.borough_id = borough_id;
	}

	/**
	 * A null value makes getHouseDetailTitle throw, because that method passes this field to the
	 * StringBuilder constructor.
	 */
	public void setBorough_name(String borough_name) {
		this.borough_name = borough_name;
	}

	public void setBorough_price(int borough_price) {
		this.borough_price = borough_price;
	}

	public void setBorough_property_right(String borough_property_right) {
		this.borough_property_right = borough_property_right;
	}

	public void setBorough_type(String borough_type) {
		this.borough_type = borough_type;
	}

	public void setBuilding_num(String building_num) {
		this.building_num = building_num;
	}

	public void setBuilding_room(String building_room) {
		this.building_room = building_room;
	}

	public void setBuilding_unit(String building_unit) {
		this.building_unit = building_unit;
	}

	public void setCertificate_imgs(Object certificate_imgs) {
		this.certificate_imgs = certificate_imgs;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityarea2_id(int cityarea2_id) {
		this.cityarea2_id = cityarea2_id;
	}

	public void setCityarea2_name(String cityarea2_name) {
		this.cityarea2_name = cityarea2_name;
	}

	public void setCityarea_id(int cityarea_id) {
		this.cityarea_id = cityarea_id;
	}

	public void setCityarea_name(String cityarea_name) {
		this.cityarea_name = cityarea_name;
	}

	/**
	 * Expected in seconds, because the detail rows multiply it by 1000 before formatting.
	 */
	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public void setDial_botton(int dial_botton) {
		this.dial_botton = dial_botton;
	}

	public void setDial_status(int dial_status) {
		this.dial_status = dial_status;
	}

	public void setEntrust_status(int entrust_status) {
		this.entrust_status = entrust_status;
	}

	public void setEntrust_type(int entrust_type) {
		this.entrust_type = entrust_type;
	}

	public void setFollow_botton(int follow_botton) {
		this.follow_botton = follow_botton;
	}

	public void setFollow_status(int follow_status) {
		this.follow_status = follow_status;
	}

	public void setFrom_type(int from_type) {
		this.from_type = from_type;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setGov_id(int gov_id) {
		this.gov_id = gov_id;
	}

	/**
	 * Stored only in memory; writeToParcel does not carry it, so it is lost across a Parcel round
	 * trip.
	 */
	public void setHouse_config_list(List<Configurationitem> house_config_list) {
		this.house_config_list = house_config_list;
	}

	public void setHouse_fitment(int house_fitment) {
		this.house_fitment = house_fitment;
	}

	public void setHouse_floor(int house_floor) {
		this.house_floor = house_floor;
	}

	public void setHouse_hall(int house_hall) {
		this.house_hall = house_hall;
	}

	public void setHouse_id(int house_id) {
		this.house_id = house_id;
	}

	public void setHouse_kitchen(int house_kitchen) {
		this.house_kitchen = house_kitchen;
	}

	public void setHouse_outroom_imgs(String house_outroom_imgs) {
		this.house_outroom_imgs = house_outroom_imgs;
	}

	/**
	 * The value set here is displayed with " 万元", "万", " 元/月" or "元/月" depending on house_type and
	 * the builder, and no rounding is applied.
	 */
	public void setHouse_price(float house_price) {
		this.house_price = house_price;
	}

	public void setHouse_room(int house_room) {
		this.house_room = house_room;
	}

	/**
	 * Changes both the banner list and whether addImg appends the room-image row and its divider.
	 */
	public void setHouse_room_imgs(String house_room_imgs) {
		this.house_room_imgs = house_room_imgs;
	}

	public void setHouse_title(String house_title) {
		this.house_title = house_title;
	}

	public void setHouse_toilet(int house_toilet) {
		this.house_toilet = house_toilet;
	}

	public void setHouse_topfloor(int house_topfloor) {
		this.house_topfloor = house_topfloor;
	}

	/**
	 * The area set here appears as "平" and "㎡" text and is the divisor of the sale unit-price row.
	 */
	public void setHouse_totalarea(int house_totalarea) {
		this.house_totalarea = house_totalarea;
	}

	public void setHouse_toward(int house_toward) {
		this.house_toward = house_toward;
	}

	/**
	 * Changing this value switches which branch every later builder call takes. It also changes
	 * which static row IDs the next getEntrustHouseResourceItems call assigns.
	 */
	public void setHouse_type(int house_type) {
		this.house_type = house_type;
	}

	public void setHouse_type_imgs(String house_type_imgs) {
		this.house_type_imgs = house_type_imgs;
	}

	public void setHouse_video(String house_video) {
		this.house_video = house_video;
	}

	public void setHousing_type(String housing_type) {
		this.housing_type = housing_type;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInto_house(String into_house) {
		this.into_house = into_house;
	}

	public void setIs_del(int is_del) {
		this.is_del = is_del;
	}

	public void setIs_only(int is_only) {
		this.is_only = is_only;
	}

	public void setIs_shelf(int is_shelf) {
		this.is_shelf = is_shelf;
	}

	public void setIs_virtualphone(String is_virtualphone) {
		this.is_virtualphone = is_virtualphone;
	}

	public void setOwner_attitude(String owner_attitude) {
		this.owner_attitude = owner_attitude;
	}

	public void setOwner_name(String owner_name) {
		this.owner_name = owner_name;
	}

	public void setOwner_real_name(Object owner_real_name) {
		this.owner_real_name = owner_real_name;
	}

	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProperty_type(int property_type) {
		this.property_type = property_type;
	}

	public void setProperty_year(int property_year) {
		this.property_year = property_year;
	}

	public void setPublish_botton(int publish_botton) {
		this.publish_botton = publish_botton;
	}

	public void setRefuse_cause(String refuse_cause) {
		this.refuse_cause = refuse_cause;
	}

	public void setRent_type(int rent_type) {
		this.rent_type = rent_type;
	}

	public void setSale_status(int sale_status) {
		this.sale_status = sale_status;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setShelf_time(int shelf_time) {
		this.shelf_time = shelf_time;
	}

	public void setSold_num(int sold_num) {
		this.sold_num = sold_num;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTimeout_status(int timeout_status) {
		this.timeout_status = timeout_status;
	}

	/**
	 * Like the other Object fields, this one is not written to a Parcel, so the value set here
	 * does not survive parcelling.
	 */
	public void setUpdate_time(Object update_time) {
		this.update_time = update_time;
	}

	public void setVerify_opinion(String verify_opinion) {
		this.verify_opinion = verify_opinion;
	}

	public void setVirtualphone(String virtualphone) {
		this.virtualphone = virtualphone;
	}
}
