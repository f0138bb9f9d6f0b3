package com.zhuge.common.tools.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON array string with one object per raw contact id found in the phone rows.
 */
public class ContactUtil {
	private Context context;

	public ContactUtil(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Holds the contact currently being filled. It is instance state, so one instance must not run
	 * getContactInfo concurrently.
	 */
	private JSONObject jsonObject;

	public String getContactInfo() throws JSONException {
		JSONArray r = new JSONArray();
		// -1 serves as "no contact yet", so the first row opens a new object.
		int oldid = -1;
		int id;
		String mimetype = "";
		Cursor cursor = null;
		try {
			Uri contactData = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
			// Sorting by RAW_CONTACT_ID keeps each contact's rows adjacent. Without the sort, one
			// contact would be split into several objects whenever its id changes back.
			cursor = context.getContentResolver().query(contactData,
					null, null, null, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
			// A null or empty cursor yields "[]", and mimetype then stays "", so none of the
			// checks after the loop match.
			while (cursor != null && cursor.moveToNext()) {
				id = cursor.getInt(cursor
						.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
				if (oldid != id) {
					oldid = id;
					jsonObject = new JSONObject();
					r.put(jsonObject);
				}

				mimetype = cursor.getString(cursor
						.getColumnIndex(ContactsContract.CommonDataKinds.Phone.MIMETYPE));
				if(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimetype)){
					StringBuilder   sortKey=new StringBuilder();
					StringBuilder   sortKeyString=new StringBuilder();
					String  displayName = cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
					String familyName = cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
					String middleName = cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME));
					String givenName = cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
					String prefix= cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PREFIX));
					String suffix= cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.SUFFIX));

					// StringBuilder appends a missing name part as the text "null". name_desc
					// holds the same parts in reverse order.
					sortKey.append(prefix).append(familyName).append(middleName).append(givenName).append(suffix);
					jsonObject.put("name_asc", sortKey);
					sortKeyString.append(suffix)
							.append(givenName).append(middleName).append(familyName).append(prefix);
					jsonObject.put("name_desc", sortKeyString);

				}
				// If this is a phone type
				if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
						.equals(mimetype)) {
					String phoneName = cursor
							.getString(cursor
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

					// This overwrites any name_asc already stored for the same contact.
					jsonObject.put("name_asc", phoneName);

					int type  = cursor
							.getInt(cursor
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
					if(type==ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE){
						String mobileNum = cursor
								.getString(cursor
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						JSONArray   numArray = new JSONArray();
						numArray.put(mobileNum);
						// Each mobile row replaces the array, so only the last mobile number per
						// contact is kept. homeNum below also keeps the last one.
						jsonObject.put("phones", numArray);

					}
					if(type==ContactsContract.CommonDataKinds.Phone.TYPE_HOME){
						String homeNum = cursor
								.getString(cursor
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						jsonObject.put("homeNum", homeNum);
					}
					String  email = cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					JSONArray emailArray = new JSONArray();
					emailArray.put(email);
					jsonObject.put("emailAddresses", emailArray);
				}
			}

			// The remaining checks use the mimetype of the last row read
			if(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE.equals(mimetype)
					&& cursor.getInt(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.Event.TYPE))==ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY){
				String startDate = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
				jsonObject.put("birthday", startDate);
			}
			if(ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE.equals(mimetype)){
				String	note = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE));
				jsonObject.put("note", note);
			}
			if(ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(mimetype)){
				String	nickName = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
				jsonObject.put("nickName", nickName);
			}

			if(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(mimetype)
					&& cursor.getInt(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TYPE))==ContactsContract.CommonDataKinds.Organization.TYPE_CUSTOM){
				String organizationName = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY));
				jsonObject.put("organizationName",organizationName );
				String jobTitle = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE));
				jsonObject.put("jobTitle", jobTitle);
				String	departmentName = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DEPARTMENT));
				jsonObject.put("departmentName", departmentName);
			}
			if(ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE.equals(mimetype)
					&& cursor.getInt(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.Website.TYPE))==1){
				String url = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Website.URL));
				jsonObject.put("urlAddresses", url);
			}
			if(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(mimetype)){
				int addressType = cursor
						.getInt((cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)));
				StringBuilder   addressBuilder = new StringBuilder();
				// Only this address type gets fields. Any other type stores an empty string. Parts
				// are joined with no separator.
				if(addressType==1){
					addressBuilder.append(cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET)));
					addressBuilder.append(cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY)));
					addressBuilder.append(cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POBOX)));
					addressBuilder.append(cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD)));
					addressBuilder.append(cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION)));
					addressBuilder.append(cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE)));
					addressBuilder.append(cursor.getString(cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)));
				}
				jsonObject.put("postalAddresses",addressBuilder.toString());
			}
		} finally {
			if (cursor != null) {
				// The cursor is closed even when a JSONException escapes.
				cursor.close();
			}
		}
		return r.toString();
	}

}
