/*
 * Callbacks the add-house presenter calls to report a plain add, an add with or without agencies,
 * and the fetched law message.
 */
package app.house.add;

import app.house.contact.ImCardView;

import com.zhuge.common.model.Agency;

import java.util.List;

public interface AddHouseView extends ImCardView {
  void onAddFinished();
  
  void onHouseAdded(String first, String second);
  
  void onHouseAddedWithAgency(String first, String second, List<Agency> agencies);
  
  void onTypeSubmitted(String first, String second, String third, String lawMessage, String last);
}
