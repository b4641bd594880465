/*
 * Shows saved image files, one row per path, each with delete, share and open actions; the
 * activity passed as context must be an Activity, since every action casts it. Delete opens a
 * confirmation dialog whose OK button deletes the file, removes the path from the shared list,
 * rebinds all rows and, once the list is empty, shows the empty view and finishes the screen.
 * Share sends the file through a FileProvider content URI with a promo text, and tapping the
 * picture opens Save with the path.
 */
package com.teldevan.photo.suit.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevan.photo.suit.editor.activities.Save;

import java.io.File;
import java.util.List;

public class CreationsAdapter extends RecyclerView.Adapter<CreationsAdapter.ViewHolder> {

    /**
     * Paths of the saved images, one per row; the constructor keeps the caller's list itself, so
     * removals made here change that list too.
     */
    public List<String> imagePaths;
    public Context context;
    /**
     * Made visible when the last image is deleted, just before the hosting activity finishes.
     */
    public LinearLayout emptyView;

    public CreationsAdapter(Context context, List<String> imagePaths, LinearLayout emptyView) {
        this.imagePaths = imagePaths;
        this.context = context;
        this.emptyView = emptyView;

    }


    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Glide decodes the file off the main thread and places it into this row's ImageView.
        Glide.with(context).load(new File(imagePaths.get(position))).into(holder.image);
        // The listener captures the bind-time position; since a delete calls notifyDataSetChanged,
        // every row rebinds and gets its new index.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            // Kept as a listener field so the nested OK and Cancel listeners can dismiss it; each
            // tap builds a fresh dialog.
            Dialog deleteDialog;

            @Override
            public void onClick(View view) {

                deleteDialog = new Dialog(context);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.setContentView(R.layout.delete_image_custom_dialog);
                // Full width, content height and a transparent window background, so only the
                // layout's own views show, centred on screen.
                deleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                deleteDialog.getWindow().setGravity(Gravity.CENTER);
                deleteDialog.setCancelable(true);

                CardView dialog_ok = deleteDialog.findViewById(R.id.dialog_ok);
                CardView dialog_cancel = deleteDialog.findViewById(R.id.dialog_cancel);


                dialog_cancel.setVisibility(View.VISIBLE);
                dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Dismisses only while showing and while the activity is not finishing,
                        // which needs the context to be an Activity.
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            if (!((Activity) context).isFinishing()) {
                                deleteDialog.dismiss();

                            }

                        }

                    }
                });

                dialog_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (imagePaths.size() >= position) {

                            // Reads the path before the list entry is removed below.
                            File file = new File(imagePaths.get(position));

                            // A path whose file is already gone is still removed from the list
                            // below.
                            if (file.exists()) {


                                // The delete result is only logged; the list entry is removed
                                // either way.
                                if (file.delete()) {

                                    System.out.println("file Deleted :" + imagePaths.get(position));

                                } else {

                                    System.out.println("file not Deleted :" + imagePaths.get(position));
                                }


                            }

                            // Removing shifts later paths down one, and the full refresh rebinds
                            // every row so its captured position matches; deleting index 1 of [a,
                            // b, c] leaves [a, c], and c rebinds at 1.
                            imagePaths.remove(position);
                            notifyDataSetChanged();

                            if (deleteDialog != null && deleteDialog.isShowing()) {
                                if (!((Activity) context).isFinishing()) {
                                    deleteDialog.dismiss();

                                }

                            }

                            // With no images left, the empty view is shown and the screen closes
                            // with a slide animation.
                            if (imagePaths.size() == 0) {

                                if (context != null) {

                                    emptyView.setVisibility(View.VISIBLE);

                                    ((Activity) context).finish();
                                    ((Activity) context).overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                                }


                            }
                        }

                    }
                });
                deleteDialog.show();


            }
        });

        // Path taken once per bind and shared by the share and open listeners.
        String imagePath = imagePaths.get(position);
        holder.shareButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                File file = new File(imagePath);

                // The authority is the package name plus ".provider", which must match a
                // FileProvider declared for the app.
                Uri newUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(imagePath));

                System.out.println(file);
                System.out.println(newUri);


                Intent android_intent = new Intent(android.content.Intent.ACTION_SEND);
                android_intent.putExtra(Intent.EXTRA_TEXT,  context.getResources().getString(R.string.app_name));
                String appName = "I'm using "+context.getResources().getString(R.string.app_name)+" ! Get the app free at ";
                String link = " : https://play.google.com/store/apps/details?id=" + context.getPackageName();
                String text = appName.concat(link);
                android_intent.setType("image/images");
                // Replaces the app-name text put under the same key above, so the promo sentence
                // with the store link is what gets sent.
                android_intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                android_intent.putExtra(Intent.EXTRA_STREAM, newUri);

                context.startActivity(android_intent);

            }
        });

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                new Save();
                String.valueOf(new File(imagePaths.get(position)));
                // Opens Save with the path under "SAVED_IMG" and "Creations" under "resultfrom",
                // then applies the slide transition.
                context.startActivity(new Intent(context, Save.class).putExtra("SAVED_IMG", imagePath).putExtra("resultfrom", "Creations"));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params without attaching, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up the picture and the two action icons once per inflated row, so binding reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView deleteButton;
        public ImageView shareButton;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image_item);
            deleteButton = itemView.findViewById(R.id.delete_galleryImage);
            shareButton = itemView.findViewById(R.id.share_galleryImage);

        }

    }
}
