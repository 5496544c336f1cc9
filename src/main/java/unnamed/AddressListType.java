package unnamed;

import com.cydetia.model.pickerView.entity.ProvinceInfoModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type the local address JSON is read as: a list of provinces. */
public final class AddressListType extends TypeToken<List<ProvinceInfoModel>> {
}
