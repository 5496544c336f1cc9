/*
 * A Retrofit callback for a registration screen, where one class serves four request types chosen
 * by callbackKind. Every response or failure first dismisses the view model's loading state. It
 * then updates LiveData, fires a one-off event on uiState or shows a toast. Address data goes to
 * addressTree and eventFifth. Role groups fill rolesByType and then eventFirst. A successful
 * registration posts the phone number on eventFourth. A successful code send disables the button
 * and runs a 60-second countdown.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.libbase.http.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydetia.model.pickerView.entity.AddressRoot;
import com.cydetia.model.user.entity.Role;
import com.cydetia.model.user.ui.regist.RegistViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegisterCallback implements Callback {

    public final RegistViewModel viewModel;
    public final int callbackKind;

    public RegisterCallback(RegistViewModel viewModel, int callbackKind) {
        super();
        this.callbackKind = callbackKind;
        this.viewModel = viewModel;
    }

    /**
     * callbackKind picks the branch: 0 address data, 1 role lists, 2 the registration result,
     * anything else starts a countdown once the code is sent. Every branch dismisses loading first.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        int tmp = callbackKind;
        RegistViewModel model = viewModel;
        switch (tmp) {
            case 0: {
                model.dismissLoading();
                AddressRoot addressRoot = (AddressRoot) ((BaseResponse) response.body()).getData();
                // The address tree is stored in addressTree and read back for the event, so both
                // hold the same object.
                MutableLiveData address = model.addressTree;
                address.setValue(addressRoot);
                model.uiState.eventFifth.setValue((AddressRoot) address.getValue());
                return;
            }
            case 1:
                model.dismissLoading();
                // Roles are updated only when the response, its body and its data are all present.
                // Otherwise this branch only dismisses loading.
                if (null != response) {
                    if (null != response.body() && null != ((BaseResponse) response.body()).getData()) {
                        BaseResponse val = (BaseResponse) response.body();
                        // Roles are grouped by getDicDesc into label-to-value maps that keep
                        // arrival order. A repeated label overwrites the earlier value. The map
                        // of roles by user type is changed in place.
                        Map map = (Map) model.rolesByType.getValue();
                        List<Role> roles = (List<Role>) val.getData();
                        // Example: roles (A, x→1), (A, y→2) and (B, x→3) added to an empty map
                        // give {A:{x:1, y:2}, B:{x:3}}. eventFirst then receives a list of A and
                        // B, in the map's own key order.
                        for (Role role : roles) {
                            if (!map.containsKey(role.getDicDesc())) {
                                map.put(role.getDicDesc(), new LinkedHashMap<>());
                            }
                            ((LinkedHashMap) map.get(role.getDicDesc())).put(role.getDicLabel(), role.getDicValue());
                        }
                        Set stringSet = map.keySet();
                        // The key set is copied into a new ArrayList, so the list sent out is not
                        // a live view of the map.
                        model.uiState.eventFirst.setValue(new ArrayList<>(stringSet));
                    }
                }
                return;
            case 2:
                model.dismissLoading();
                BaseResponse val = (BaseResponse) response.body();
                // Only code 200 counts as success. This branch uses postValue, which delivers on
                // the main thread later rather than at once as setValue does.
                if (val.getCode() == 200) {
                    model.uiState.eventFourth.postValue((String) model.phone.getValue());
                } else {
                    // A missing server message falls back to a retry prompt after the
                    // registration-failed prefix.
                    ToastUtils.show(new StringBuilder("注册失败：")
                            .append(val.getMsg() == null ? "请重试" : val.getMsg()).toString());
                }
                return;
            default:
                model.dismissLoading();
                BaseResponse sent = (BaseResponse) response.body();
                // As for the registration, only code 200 counts as sent; a failed send (an HTTP
                // error has no body) shows its message and starts no countdown.
                if (sent == null || sent.getCode() != 200) {
                    ToastUtils.show("发送失败：" + (sent == null || sent.getMsg() == null ? "请重试" : sent.getMsg()));
                    return;
                }
                // The button is disabled before the countdown starts.
                model.buttonEnabled.setValue(Boolean.FALSE);
                // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first at once and
                // then one per second, so it completes after 60 seconds. observeOn delivers each
                // tick on the main thread.
                Flowable<Long> timer = Flowable.intervalRange(0, 61L, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread());
                // Each tick goes to RegistCommand kind 5 and completion to kind 6. The
                // subscription is stored in model.disposable, replacing any reference held there
                // before.
                model.disposable = timer.doOnNext(new RegistCommand(model, 5))
                        .doOnComplete(new RegistCommand(model, 6))
                        .subscribe();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int tmp = callbackKind;
        RegistViewModel viewModel = this.viewModel;
        // On a failed call, kind 0 still supplies address data from JSON obtained through
        // ExitManager. The other kinds show their own failure toast with the throwable's message,
        // or a retry prompt when the message is null.
        switch (tmp) {
            case 0:
                viewModel.dismissLoading();
                String jsonData = ExitManager.getAddressJson(viewModel.getApplication());
                Gson gson = new Gson();
                // The AddressListType token carries the generic list type Gson needs to build
                // typed elements, which a plain List class cannot express.
                TypeToken typeReference = new AddressListType();
                List addressList = (List) gson.fromJson(jsonData, typeReference.getType());
                // The parsed list is wrapped in a new AddressRoot, so the fallback takes the same
                // addressTree and eventFifth path as a successful response.
                AddressRoot addressRoot = new AddressRoot();
                addressRoot.setData(addressList);
                MutableLiveData address = viewModel.addressTree;
                address.setValue(addressRoot);
                viewModel.uiState.eventFifth.setValue((AddressRoot) address.getValue());
                return;
            case 1:
                viewModel.dismissLoading();
                ToastUtils.show("获取失败：" + (throwable.getMessage() != null ? throwable.getMessage() : "请重试"));
                return;
            case 2:
                viewModel.dismissLoading();
                ToastUtils.show("注册失败：" + (throwable.getMessage() != null ? throwable.getMessage() : "请重试"));
                return;
            default:
                viewModel.dismissLoading();
                ToastUtils.show("发送失败：" + (throwable.getMessage() != null ? throwable.getMessage() : "请重试"));
        }
    }
}
