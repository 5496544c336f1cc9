/*
 * Shows each label of list as one item_regist_type row inside a RegistTypeDialog, putting the
 * string into the view holder's dictNameView; view holders receive this adapter when built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetia.model.user.R$layout;
import com.cydetia.model.user.ui.dialog.RegistTypeDialog;
import com.cydetia.model.user.ui.dialog.RegistTypeDialog$Adapter$ViewHolder;

import java.util.ArrayList;

/** The rows of the register-type dialog: one item_regist_type per label. */
public final class Adapter extends RecyclerView.Adapter<RegistTypeDialog$Adapter$ViewHolder> {
    public final RegistTypeDialog dialog;
    /**
     * Kept by reference, so later changes show after the usual notify call; a null list counts as
     * empty.
     */
    public final ArrayList<String> list;

    public Adapter(RegistTypeDialog dialog, ArrayList<String> list) {
        this.dialog = dialog;
        this.list = list;
    }

    @NonNull
    @Override
    public RegistTypeDialog$Adapter$ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.item_regist_type, parent, false);
        return new RegistTypeDialog$Adapter$ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RegistTypeDialog$Adapter$ViewHolder holder, int position) {
        holder.dictNameView.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so onBindViewHolder never reads it.
        return list == null ? 0 : list.size();
    }
}
