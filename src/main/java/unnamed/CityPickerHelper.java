/*
 * Shared base of the address picker, holding its three column lists that AddressPicker fills in
 * parallel.
 */
package unnamed;

import com.cydetia.model.pickerView.entity.CityInfoModel;
import com.cydetia.model.pickerView.entity.DistrictInfoModel;
import com.cydetia.model.pickerView.entity.ProvinceInfoModel;

import java.util.ArrayList;

/**
 * The address tree split into the picker's three columns: provinces, each province's cities and
 * each city's districts. The listener names the screen that takes the choice.
 */
public class CityPickerHelper {
    public final ArrayList<ProvinceInfoModel> provinces = new ArrayList<>();
    /**
     * cities.get(i) belongs to provinces.get(i), and districts.get(i).get(j) to
     * cities.get(i).get(j); AddressPicker keeps these indexes aligned.
     */
    public final ArrayList<ArrayList<CityInfoModel>> cities = new ArrayList<>();
    public final ArrayList<ArrayList<ArrayList<DistrictInfoModel>>> districts = new ArrayList<>();
    public PickerOptionsProvider listener;
}
