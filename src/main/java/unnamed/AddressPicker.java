/*
 * Turns a province tree into CityPickerHelper's three column lists and shows a CityPickerDialog
 * over the activity's decor view with a given address preselected. The constructor fills the lists
 * once; each show call builds fresh options and a fresh dialog, keeps the dialog in the dialog
 * field and gives the selection callback this picker.
 */
package unnamed;

import android.app.Activity;

import com.cydetia.model.pickerView.entity.CityInfoModel;
import com.cydetia.model.pickerView.entity.ProvinceInfoModel;

import java.util.ArrayList;
import java.util.List;

/** Opens the province / city / district picker over the activity for the given address tree. */
public final class AddressPicker extends CityPickerHelper {
    public final Activity activity;
    public CityPickerDialog dialog;

    public AddressPicker(Activity activity, List<ProvinceInfoModel> data) {
        this.activity = activity;
        for (ProvinceInfoModel province : data) {
            provinces.add(province);
            ArrayList cityList = new ArrayList<>();
            ArrayList districtLists = new ArrayList<>();
            if (province.getChildren() != null) {
                for (CityInfoModel city : province.getChildren()) {
                    cityList.add(city);
                    // Every city gets a district list, empty when it has none, and every province
                    // a city list, so index i of provinces always lines up with cities.get(i) and
                    // districts.get(i).
                    districtLists.add(city.getChildren() == null ? new ArrayList<>() : new ArrayList<>(city.getChildren()));
                }
            }
            cities.add(cityList);
            districts.add(districtLists);
        }
    }

    /** Shows the picker with the named province, city and district selected (first rows when not found). */
    public void show(String province, String city, String district) {
        PickerOptions options = new PickerOptions(activity);
        options.optionsSelectListener = new OptionsSelectCallback(this);
        dialog = new CityPickerDialog(options);
        dialog.pickers.setPicker(provinces, cities, districts);
        // A name not found gives -1, clamped to the first row; e.g. an unknown province selects
        // row 0 and the city is then searched among that province's cities.
        int option1 = Math.max(0, indexOf(provinces, province));
        int option2 = option1 < cities.size() ? Math.max(0, indexOf(cities.get(option1), city)) : 0;
        int option3 = option1 < districts.size() && option2 < districts.get(option1).size()
                ? Math.max(0, indexOf(districts.get(option1).get(option2), district)) : 0;
        dialog.pickers.setCurrentItems(option1, option2, option3);
        options.decorView.addView(dialog.backgroundView);
        dialog.rootView.startAnimation(dialog.enterAnimation);
        dialog.shown = true;
    }

    /**
     * Exact, case-sensitive match on each item's picker text; the items must implement
     * PickerViewData or the cast throws ClassCastException, and a null name matches nothing.
     */
    private static int indexOf(List items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (((com.cydetia.model.pickerView.picker.wheelview.view.WheelView.PickerViewData) items.get(i)).getPickerViewText().equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
