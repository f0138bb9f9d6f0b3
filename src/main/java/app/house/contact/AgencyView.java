/*
 * Callbacks for AgencyPresenter: the loaded message for a house source, and completion of a house
 * add.
 */
package app.house.contact;

import com.zhuge.common.model.Agency;

import java.util.List;

public interface AgencyView extends ImCardView {

    void onAgencyLoaded(String houseSourceId, String houseSourceName, String agencyType);

    void onHouseAdded(String houseSourceId, String houseSourceName, List<Agency> agencyList);
}
