/*
 * Lists home categories from HomeData items, loading each item's title into the row image with
 * Glide and showing its subtitle as the category name. A loading animation drawable is loaded into
 * a separate view on every bind. Tapping a row's image opens HomeActivity with that row's index
 * under "catOptedPosition".
 */
package com.teldevan.photo.suit.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevan.photo.suit.editor.activities.HomeActivity;
import com.teldevan.photo.suit.editor.data.HomeData;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {


    /**
     * The empty list is replaced by the constructor's list reference, so the caller's list backs
     * the rows.
     */
    public ArrayList<HomeData> items = new ArrayList<>();
    public Context context;

    public HomeAdapter(Context context, ArrayList<HomeData> items) {
        this.items = items;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {

        // Loaded on each bind into its own view, independent of the image load below.
        Glide.with(context).load(R.drawable.processing_image_loading).into(holder.loadingGif);

        // Glide takes whatever the item's title holds as the image source.
        Glide.with(context).load(items.get(position).title).into(holder.image);

        holder.categoryName.setText(items.get(position).subtitle);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HomeActivity.class);
                // The index is the position captured at bind time.
                intent.putExtra("catOptedPosition", position);
                context.startActivity(intent);
                ((Activity) view.getContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
        return new HomeViewHolder(view);
    }


    public class HomeViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView categoryName;
        public ImageView loadingGif;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imageView_home);
            loadingGif = itemView.findViewById(R.id.home_image_loading_gif);
            categoryName = itemView.findViewById(R.id.catName);

        }

    }
}
