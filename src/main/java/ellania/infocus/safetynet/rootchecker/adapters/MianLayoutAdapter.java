/*
 * Fills a RecyclerView with cards that each show an icon, a title and a text taken from a
 * LayoutModel. A tap on any card reports its adapter position to the OnItemClick passed in. The
 * list is only read, never filtered or changed here.
 */
package ellania.infocus.safetynet.rootchecker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ellania.infocus.safetynet.rootchecker.R;
import ellania.infocus.safetynet.rootchecker.model.LayoutModel;

import java.util.List;

public class MianLayoutAdapter extends RecyclerView.Adapter<MianLayoutAdapter.ViewHolder> {

    Context context;
    List<LayoutModel> layoutModelList;
    OnItemClick onItemClick;
    public MianLayoutAdapter(Context context, List<LayoutModel> layoutModelList, OnItemClick onItemClick) {
        this.context=context;
        this.layoutModelList=layoutModelList;
        this.onItemClick=onItemClick;
    }

    @NonNull
    @Override
    public MianLayoutAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_harizantol_reycler,parent,false);
       return new MianLayoutAdapter.ViewHolder(view,onItemClick);
    }

    @Override
    public void onBindViewHolder(@NonNull MianLayoutAdapter.ViewHolder holder, int position) {

        // The model's getLayoutText fills the second text view, and getLayoutName fills the first,
        // which acts as the card title.
        holder.cardText.setText(layoutModelList.get(position).getLayoutText());
        holder.cardTitle.setText(layoutModelList.get(position).getLayoutName());
        // getIconId is used as a drawable resource id.
        holder.cardIcon.setImageResource(layoutModelList.get(position).getIconId());

    }

    @Override
    public int getItemCount() {
        // The item count comes straight from the list given to the constructor.
        return layoutModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        OnItemClick onItemClick;
        ImageView cardIcon;
        TextView cardTitle,cardText;
        public ViewHolder(@NonNull View itemView, OnItemClick onItemClick) {
            super(itemView);
            this.onItemClick=onItemClick;

            cardIcon=itemView.findViewById(R.id.card_icon);
            cardTitle=itemView.findViewById(R.id.layout_text1);
            cardText=itemView.findViewById(R.id.layout_text2);

            // The whole card is the click target. The position is looked up at tap time, not at
            // bind time, so it reflects the card's current place.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }
    public interface OnItemClick{
        public void onItemClick(int position);
    }
}
