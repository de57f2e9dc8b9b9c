/*
 * Lists tutorial videos with thumbnail and title and filters them by title. The constructor keeps
 * the given list as the displayed one and copies it as the full source; performFiltering collects
 * matches from the copy and publishResults refills the displayed list. Tapping a row posts a
 * PlayVideoEvent with the video's id on the injected bus.
 */
package com.fendetix.retailapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata;
import com.fendetix.retailapp.events.PlayVideoEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class TutorialListAdapter extends RecyclerView.Adapter<TutorialListAdapter.ViewHolder> implements Filterable {

    /**
     * The same list object passed to the constructor, so filtering clears and refills the caller's
     * list as well.
     */
    private final List<VideoMetadata> videoMetadatas;
    /**
     * Copy taken at construction; later changes to the caller's list are not seen by the filter.
     */
    private final List<VideoMetadata> notFilteredData;

    public TutorialListAdapter(List<VideoMetadata> videos) {
        this.videoMetadatas = videos;
        notFilteredData = new ArrayList<>(videoMetadatas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_tutorial, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(videoMetadatas.get(position));
    }

    @Override
    public int getItemCount() {
        return videoMetadatas.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                ArrayList filteredList = new ArrayList();
                // A null constraint leaves count at 0, so publishResults shows an empty list; an
                // empty string matches every title, since every string contains it.
                if(null != charSequence) {
                    for (int i = 0; i < notFilteredData.size(); i++) {
                        // Case-insensitive substring match on the title, so "intro" matches "Store
                        // Intro".
                        if (notFilteredData.get(i).title.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(notFilteredData.get(i));
                        }
                    }
                    results.values = filteredList;
                    results.count = filteredList.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                videoMetadatas.clear();
                // Zero matches still leave the list cleared, so the view shows nothing rather than
                // the full list; both branches notify.
                if(filterResults.count > 0) {
                    videoMetadatas.addAll((Collection<VideoMetadata>) filterResults.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tutorial_thumbnail)
        ImageView tutorialImage;
        @BindView(R.id.tutorial_title)
        TextView tutorialTitle;

        @Inject MainThreadBus bus;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Sets bus through the app's component; this has to happen before any click can post.
            RetailApp.component.inject(this);
        }

        /**
         * Loads the thumbnail from its URL with Glide and replaces any earlier click listener, so
         * a recycled holder posts the id of the video it shows now.
         */
        public void bind(final VideoMetadata video) {
            Glide.with(itemView.getContext())
                    .load(video.thumbnailUrl)
                    .into(tutorialImage);
            tutorialTitle.setText(video.title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    bus.post(new PlayVideoEvent(video.youtubeVideoId));
                }

            });
        }
    }
}
