/*
 * Holds the three wheels and their data: options2Items is indexed by the first wheel's row, and
 * options3Items by the first row, then the second. setPicker stores the data and selects row 0
 * everywhere, and each listener refills the wheels to its right from the current rows.
 */
package unnamed;

import android.widget.LinearLayout;

import com.cydetia.model.pickerView.R;
import com.cydetia.model.pickerView.picker.wheelview.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * The three linked wheels of the options picker: turning the first refills the second and the
 * third, turning the second refills the third.
 */
public final class WheelPickers {
    public final WheelView wheelOptions1;
    public final WheelView wheelOptions2;
    public final WheelView wheelOptions3;
    public List options1Items;
    public List options2Items;
    public List options3Items;

    public WheelPickers(LinearLayout optionspicker) {
        wheelOptions1 = optionspicker.findViewById(R.id.options1);
        wheelOptions2 = optionspicker.findViewById(R.id.options2);
        wheelOptions3 = optionspicker.findViewById(R.id.options3);
        wheelOptions1.listener = index -> {
            wheelOptions2.setItems(childrenOf(options2Items, index));
            wheelOptions2.setCurrentItem(0);
            // The third wheel follows the second wheel's new row 0.
            wheelOptions3.setItems(childrenOf(childrenOf(options3Items, index), 0));
            wheelOptions3.setCurrentItem(0);
        };
        wheelOptions2.listener = index -> {
            // Uses the first wheel's current row, since only the second wheel moved.
            wheelOptions3.setItems(childrenOf(childrenOf(options3Items, wheelOptions1.getCurrentItem()), index));
            wheelOptions3.setCurrentItem(0);
        };
    }

    public void setPicker(List options1, List options2, List options3) {
        options1Items = options1;
        options2Items = options2;
        options3Items = options3;
        wheelOptions1.setItems(options1);
        // Must come after the lists are stored, since setCurrentItems reads them to fill wheels
        // two and three.
        setCurrentItems(0, 0, 0);
    }

    /** Selects the three rows (each clamped to its list) and refills the linked wheels. */
    public void setCurrentItems(int option1, int option2, int option3) {
        wheelOptions1.setCurrentItem(option1);
        // Reads the row back after setting it, so a clamped first row still picks the matching
        // children.
        wheelOptions2.setItems(childrenOf(options2Items, wheelOptions1.getCurrentItem()));
        wheelOptions2.setCurrentItem(option2);
        wheelOptions3.setItems(childrenOf(childrenOf(options3Items, wheelOptions1.getCurrentItem()), wheelOptions2.getCurrentItem()));
        wheelOptions3.setCurrentItem(option3);
    }

    private static List childrenOf(List lists, int index) {
        // A null list, an out-of-range index or a null entry gives an empty list; for example, the
        // lists [[a,b],[c]] give [c] for index 1 and [] for index 5.
        return lists == null || index < 0 || index >= lists.size() || lists.get(index) == null
                ? Collections.emptyList() : (List) lists.get(index);
    }
}
