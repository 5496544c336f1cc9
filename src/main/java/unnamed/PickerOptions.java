/*
 * Plain mutable holder of picker settings: only the context is fixed at construction, and every
 * other public field starts at a default that callers set directly before the dialog reads it.
 * Colors are opaque ARGB ints.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.cydetia.model.pickerView.R;
import com.cydetia.model.pickerView.picker.wheelview.view.WheelView;

/** The settings a {@link CityPickerDialog} is built from. */
public final class PickerOptions {
    public final Context context;
    public OptionsSelectCallback optionsSelectListener;
    /**
     * The layout inflated for the picker unless a caller puts in another resource.
     */
    public int layoutRes = R.layout.pickerview_options;
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean cancelable = true;
    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int itemsVisibleCount = 9;
    /**
     * One cyclic flag per wheel, first to third.
     */
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public Typeface font = Typeface.MONOSPACE;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int textColorCenter = 0xFF2A2A2A;
    public boolean isCenterLabel;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
