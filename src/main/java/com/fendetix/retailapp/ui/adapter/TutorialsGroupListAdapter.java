/*
 * Lists tutorial group names taken from a map of group to videos and filters them by name. The
 * map's keys are copied once into a full list and a displayed list; filtering matches names from
 * the full list and refills the displayed one. Tapping a group posts a TutorialsGroupEvent with
 * the name and the video list the map holds for it at that moment.
 */
package com.fendetix.retailapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata;
import com.fendetix.retailapp.events.TutorialsGroupEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TutorialsGroupListAdapter extends RecyclerView.Adapter<TutorialsGroupListAdapter.ViewHolder> implements Filterable {

    /**
     * Kept by reference and read on each click, so later changes to the caller's map change which
     * videos a click sends, but not which names appear.
     */
    private final Map<String, List<VideoMetadata>> groupsMap;
    private final List<String> groups;
    private final List<String> groupsNotFiltered;

    public TutorialsGroupListAdapter(Map<String, List<VideoMetadata>> videoMetadatas) {
        this.groupsMap = videoMetadatas;
        groups = new ArrayList<>();
        groupsNotFiltered = new ArrayList<>();
        // Order follows the map's key iteration order, such as insertion order for a LinkedHashMap
        // and no defined order for a HashMap.
        groupsNotFiltered.addAll(groupsMap.keySet());
        groups.addAll(groupsNotFiltered);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_tutorial_group, parent, false));
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    @Override public int getItemCount() {
        return groups.size();
    }

    @Override public Filter getFilter() {
        return new Filter() {
            @Override protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                ArrayList filteredList = new ArrayList();
                // A null constraint leaves count at 0, so publishResults empties the list; an
                // empty string matches every group.
                if (null != charSequence) {
                    for (int i = 0; i < groupsNotFiltered.size(); i++) {
                        // Case-insensitive substring match, so "pay" keeps both "Payments" and
                        // "Mobile Pay".
                        if (groupsNotFiltered.get(i).toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(groupsNotFiltered.get(i));
                        }
                    }
                    results.values = filteredList;
                    results.count = filteredList.size();
                }
                return results;
            }

            @Override protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                groups.clear();
                // No match leaves groups empty rather than restoring every name; both branches
                // notify.
                if (filterResults.count > 0) {
                    groups.addAll((Collection<String>) filterResults.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_title) TextView groupTitle;

        @Inject MainThreadBus bus;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Sets bus through the app component; the click listener added in bind needs it to
            // post.
            RetailApp.component.inject(this);
        }

        public void bind(final String group) {
            groupTitle.setText(group);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Looks up the videos at click time; a name removed from the map since
                    // construction gives null here.
                    bus.post(new TutorialsGroupEvent(group, groupsMap.get(group)));
                }
            });
        }
    }
}
