/*
 * Builds a three-wheel province, city and district picker, either inside its own centred Dialog or
 * inflated against the activity's decor view, and configures the header and wheels from the
 * PickerOptions held in host. The constructor must run first: it creates the views, tags the two
 * buttons and fills pickers, which onClick later reads. On submit, the wheel indices are clamped
 * to the linked data, turned into names and an area code through a CityPickerHelper, and written
 * into the registration view model. Every click then dismisses the picker with an animation.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.pickerView.R;
import com.cydetia.model.pickerView.entity.CityInfoModel;
import com.cydetia.model.pickerView.entity.DistrictInfoModel;
import com.cydetia.model.pickerView.entity.ProvinceInfoModel;
import com.cydetia.model.pickerView.picker.wheelview.view.WheelView;
import com.cydetia.model.user.ui.regist.RegistActivity;
import com.cydetia.model.user.ui.regist.RegistViewModel;

import java.util.ArrayList;
import java.util.List;

public final class CityPickerDialog extends BaseAnimatedDialog implements View.OnClickListener {

    public WheelPickers pickers;

    /**
     * host must be assigned before anything reads it; every later setting comes from these
     * options.
     */
    public CityPickerDialog(PickerOptions options) {
        super(options.context);
        Context context = options.context;
        this.host = options;
        Context context2 = options.context;
        // This only applies cancelable if a dialog already exists at this point; the dialog-mode
        // branch below creates a new Dialog and sets the flag again.
        if (this.dialog != null) {
            this.dialog.setCancelable(this.host.cancelable);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content container spans the width,
        // wraps its height and is placed at the bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        LayoutInflater from = LayoutInflater.from(context);
        PickerOptions pvOptions = this.host;
        // Dialog mode inflates the base layout as a detached tree shown by a new Dialog; otherwise
        // the layout is inflated as backgroundView, using the decor view as parent.
        if (pvOptions.isDialog) {
            this.contentView = (ViewGroup) from.inflate(R.layout.layout_basepickerview, null, false);
            this.contentView.setBackgroundColor(Color.TRANSPARENT);
            this.rootView = (ViewGroup) this.contentView.findViewById(R.id.content_container);
            // Layout params take pixels, so these side margins are 30 px, not dp.
            params.leftMargin = 30;
            params.rightMargin = 30;
            this.rootView.setLayoutParams(params);
            if (this.contentView != null) {
                this.dialog = new Dialog(context, R.style.custom_dialog2);
                this.dialog.setCancelable(this.host.cancelable);
                this.dialog.setContentView(this.contentView);
                // The window is centred with the scale animation style, while the container params
                // keep bottom gravity inside the content view.
                Window dialogWindow = this.dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_scale_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.CENTER);
                }

                this.dialog.setOnDismissListener(new DismissListener(this));
            }
            this.contentView.setOnClickListener(new ContentClickListener(this));
        } else {
            // A missing decorView is taken from the context and stored back into the options, so
            // the context must be an Activity or this cast throws ClassCastException.
            if (pvOptions.decorView == null) {
                pvOptions.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }

            // The decor view is passed only to resolve layout params; attachToRoot false leaves
            // the inflated tree detached.
            this.backgroundView = (ViewGroup) from.inflate(R.layout.layout_basepickerview, pvOptions.decorView, false);
            this.backgroundView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            this.rootView = (ViewGroup) this.backgroundView.findViewById(R.id.content_container);
            this.rootView.setLayoutParams(params);
        }

        // Key events reach a view only when it has focus, so the root in use is made focusable,
        // including in touch mode, before the back key listener is attached.
        View view = pvOptions.isDialog ? this.contentView : this.backgroundView;
        view.setFocusable(true);//焦点
        view.setFocusableInTouchMode(true);//返回按键，触摸
        view.setOnKeyListener(this.backPressListener);
        this.enterAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom);
        this.exitAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom);
        from = LayoutInflater.from(context2);
        pvOptions = this.host;
        // The caller's layoutRes is inflated into rootView and must contain tvTitle, rv_topbar,
        // btnSubmit, btnCancel and optionspicker; a missing one makes findViewById return null and
        // the calls below throw NullPointerException.
        from.inflate(pvOptions.layoutRes, this.rootView);

        TextView title = (TextView) this.rootView.findViewById(R.id.tvTitle);
        RelativeLayout rv_top_bar = (RelativeLayout) this.rootView.findViewById(R.id.rv_topbar);
        Button btnSubmit = (Button) this.rootView.findViewById(R.id.btnSubmit);
        Button ivCancel = (Button) this.rootView.findViewById(R.id.btnCancel);
        // These tags are the only way onClick tells the two buttons apart; changing one means
        // changing the string comparisons there too.
        btnSubmit.setTag("submit");
        ivCancel.setTag("cancel");
        btnSubmit.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        // TextUtils.isEmpty treats null and empty alike, so either falls back to the string
        // resource; a missing title becomes an empty string.
        btnSubmit.setText(TextUtils.isEmpty(this.host.textContentConfirm) ? context2.getResources().getString(R.string.pickerview_submit) : this.host.textContentConfirm);
        ivCancel.setText(TextUtils.isEmpty(this.host.textContentCancel) ? context2.getResources().getString(R.string.pickerview_cancel) : this.host.textContentCancel);
        title.setText(TextUtils.isEmpty(this.host.textContentTitle) ? "" : this.host.textContentTitle);
        btnSubmit.setTextColor(this.host.textColorConfirm);
        ivCancel.setTextColor(this.host.textColorCancel);
        title.setTextColor(this.host.textColorTitle);
        rv_top_bar.setBackgroundColor(this.host.bgColorTitle);
        btnSubmit.setTextSize(17);//取消、确定按钮为单一的17sp文字大小
        ivCancel.setTextSize(17);
        title.setTextSize(this.host.textSizeTitle);
        LinearLayout optionspicker = (LinearLayout) this.rootView.findViewById(R.id.optionspicker);
        optionspicker.setBackgroundColor(Color.WHITE);

        // WheelPickers wraps the three wheels inside optionspicker; each setting below is applied
        // to all three wheels in turn.
        this.pickers = new WheelPickers(optionspicker);
        WheelPickers wheelPickers = this.pickers;
        PickerOptions pickerOptions = this.host;
        float textSize = pickerOptions.textSizeContent;
        wheelPickers.wheelOptions1.setTextSize(textSize);
        wheelPickers.wheelOptions2.setTextSize(textSize);
        wheelPickers.wheelOptions3.setTextSize(textSize);
        wheelPickers = this.pickers;
        pickerOptions = this.host;
        // itemsVisibleCount sets how many rows each wheel shows at once.
        int itemsVisibleCount = pickerOptions.itemsVisibleCount;
        wheelPickers.wheelOptions1.setItemsVisibleCount(itemsVisibleCount);
        wheelPickers.wheelOptions2.setItemsVisibleCount(itemsVisibleCount);
        wheelPickers.wheelOptions3.setItemsVisibleCount(itemsVisibleCount);
        wheelPickers = this.pickers;
        //默认关闭透明渐变效果
        wheelPickers.wheelOptions1.setAlphaGradient(false);
        wheelPickers.wheelOptions2.setAlphaGradient(false);
        wheelPickers.wheelOptions3.setAlphaGradient(false);
        wheelPickers = this.pickers;
        wheelPickers = this.pickers;
        wheelPickers.wheelOptions1.setTextXOffset(0);
        wheelPickers.wheelOptions2.setTextXOffset(0);
        wheelPickers.wheelOptions3.setTextXOffset(0);
        wheelPickers = this.pickers;
        pickerOptions = this.host;
        // Unlike the other settings, each wheel takes its own cyclic flag, so, for example, only
        // the province wheel can wrap around.
        boolean isRoolFirst = pickerOptions.cyclic1;
        boolean isRoolSecond = pickerOptions.cyclic2;
        boolean isRoolThird = pickerOptions.cyclic3;
        wheelPickers.wheelOptions1.setCyclic(isRoolFirst);
        wheelPickers.wheelOptions2.setCyclic(isRoolSecond);
        wheelPickers.wheelOptions3.setCyclic(isRoolThird);
        wheelPickers = this.pickers;
        Typeface typeface = this.host.font;
        wheelPickers.wheelOptions1.setTypeface(typeface);
        wheelPickers.wheelOptions2.setTypeface(typeface);
        wheelPickers.wheelOptions3.setTypeface(typeface);
        boolean cancelable = this.host.cancelable;
        // backgroundView exists only in the non-dialog branch. There the outer container gets the
        // touch listener when cancelable and has it removed otherwise; dialog mode relies on the
        // Dialog's cancelable flag set above.
        if (this.backgroundView != null) {
            View outmost_container = this.backgroundView.findViewById(R.id.outmost_container);
            if (cancelable) {
                outmost_container.setOnTouchListener(this.touchListener);
            } else {
                outmost_container.setOnTouchListener(null);
            }
        }
        wheelPickers = this.pickers;
        pickerOptions = this.host;
        int dividerColor = pickerOptions.dividerColor;
        wheelPickers.wheelOptions1.setDividerColor(dividerColor);
        wheelPickers.wheelOptions2.setDividerColor(dividerColor);
        wheelPickers.wheelOptions3.setDividerColor(dividerColor);

        wheelPickers = this.pickers;
        pickerOptions = this.host;
        WheelView.DividerType dividerType = pickerOptions.dividerType;
        wheelPickers.wheelOptions1.setDividerType(dividerType);
        wheelPickers.wheelOptions2.setDividerType(dividerType);
        wheelPickers.wheelOptions3.setDividerType(dividerType);

        wheelPickers = this.pickers;
        // Spacing and the off-centre text colour are fixed ARGB values, not options; only the
        // centre colour comes from host.
        wheelPickers.wheelOptions1.setLineSpacingMultiplier(1.6f);
        wheelPickers.wheelOptions2.setLineSpacingMultiplier(1.6f);
        wheelPickers.wheelOptions3.setLineSpacingMultiplier(1.6f);
        wheelPickers = this.pickers;
        wheelPickers.wheelOptions1.setTextColorOut(0xFFA8A8A8);
        wheelPickers.wheelOptions2.setTextColorOut(0xFFA8A8A8);
        wheelPickers.wheelOptions3.setTextColorOut(0xFFA8A8A8);
        wheelPickers = this.pickers;
        int textColorCenter = this.host.textColorCenter;
        wheelPickers.wheelOptions1.setTextColorCenter(textColorCenter);
        wheelPickers.wheelOptions2.setTextColorCenter(textColorCenter);
        wheelPickers.wheelOptions3.setTextColorCenter(textColorCenter);

        wheelPickers = this.pickers;
        boolean isCenterLabel = this.host.isCenterLabel;
        // isCenterLabel is written straight into each wheel's field rather than through a setter.
        wheelPickers.wheelOptions1.isCenterLabel = isCenterLabel;
        wheelPickers.wheelOptions2.isCenterLabel = isCenterLabel;
        wheelPickers.wheelOptions3.isCenterLabel = isCenterLabel;
    }


    /**
     * Only the two tagged buttons register this listener, so tag is always "submit" or "cancel"
     * here.
     */
    @Override
    public final void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals("submit")) {
            // Without a select listener, submit skips the lookup and only dismisses.
            if (this.host.optionsSelectListener != null) {
                WheelPickers pickerView = this.pickers;
                // Slots 0, 1 and 2 hold the province, city and district wheel indices.
                int[] optionsCurrentItems = new int[3];
                optionsCurrentItems[0] = pickerView.wheelOptions1.getCurrentItem();
                // With linked city data, a city index past the end of the current province's list
                // resets to 0. Example: the province has 3 cities but the wheel still reports 5
                // from the previous province, so slot 1 becomes 0.
                if (pickerView.options2Items == null || pickerView.options2Items.size() <= 0) {
                    optionsCurrentItems[1] = pickerView.wheelOptions2.getCurrentItem();
                } else {
                    optionsCurrentItems[1] = pickerView.wheelOptions2.getCurrentItem() > ((List) pickerView.options2Items.get(optionsCurrentItems[0])).size() - 1 ? 0 : pickerView.wheelOptions2.getCurrentItem();
                }

                if (pickerView.options3Items == null || pickerView.options3Items.size() <= 0) {
                    optionsCurrentItems[2] = pickerView.wheelOptions3.getCurrentItem();
                } else {
                    // Same clamp for districts, looked up by province and then by the already
                    // clamped city index.
                    List districtList = (List) pickerView.options3Items.get(optionsCurrentItems[0]);
                    optionsCurrentItems[2] = pickerView.wheelOptions3.getCurrentItem() > ((List) districtList.get(optionsCurrentItems[1])).size() - 1 ? 0 : pickerView.wheelOptions3.getCurrentItem();
                }
                OptionsSelectCallback selectCallback = this.host.optionsSelectListener;
                int option1 = optionsCurrentItems[0];
                int option2 = optionsCurrentItems[1];
                int option3 = optionsCurrentItems[2];
                // The callback target is cast to CityPickerHelper; a picker built with another
                // callback target throws ClassCastException on submit.
                CityPickerHelper helper = (CityPickerHelper) selectCallback.target;
                if (helper.listener != null) {
                    // provinces is indexed by option1, cities by [option1][option2] and districts
                    // by [option1][option2][option3]. These lists must have the same shape as the
                    // wheel data, or get throws IndexOutOfBoundsException.
                    String provinceName = ((ProvinceInfoModel) helper.provinces.get(option1)).getPickerViewText();
                    ArrayList cities = helper.cities;
                    String cityName = ((CityInfoModel) ((ArrayList) cities.get(option1)).get(option2)).getPickerViewText();
                    String code = ((CityInfoModel) ((ArrayList) cities.get(option1)).get(option2)).getCode();
                    ArrayList districts = helper.districts;
                    ArrayList districtItems = (ArrayList) ((ArrayList) districts.get(option1)).get(option2);
                    // With no district list, or with option3 beyond its end, districtName stays
                    // empty and the city code is kept.
                    String districtName = "";
                    // the district code replaces the city code once a district is chosen
                    if (districtItems != null && districtItems.size() >= option3 + 1) {
                        districtName = ((DistrictInfoModel) districtItems.get(option3)).getPickerViewText();
                        String districtCode = ((DistrictInfoModel) ((ArrayList) ((ArrayList) districts.get(option1)).get(option2)).get(option3)).getCode();
                        // A null or empty district code gives an empty area code rather than
                        // falling back to the city code.
                        code = districtCode != null && !districtCode.isEmpty() ? districtCode : "";
                    }
                    // listener.target is cast to RegistActivity and its view model to
                    // RegistViewModel, so this submit path only works for the registration screen.
                    BaseActivity activity = (RegistActivity) helper.listener.target;
                    ((RegistViewModel) activity.viewModel).province.setValue(provinceName);
                    ((RegistViewModel) activity.viewModel).city.setValue(cityName);
                    ((RegistViewModel) activity.viewModel).district.setValue(districtName);
                    ((RegistViewModel) activity.viewModel).areaCode.setValue(code);
                }
            }
        } else if (tag.equals("cancel")) {
            // Cancel does no extra work; both branches go on to the dismiss below.
            PickerOptions pickerOptions = this.host;
            pickerOptions.getClass();
        }
        // Runs after submit and cancel alike, so every click closes the picker after any callback
        // work.
        this.dismissWithAnimation();
    }
}
