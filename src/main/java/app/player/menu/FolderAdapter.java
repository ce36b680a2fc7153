/*
 * Shows folders in a RecyclerView, one row per folder giving its name and video count. setFolders
 * replaces the whole list and reports it as one removal of every old row plus one insertion of
 * every new row. Each bind attaches fresh listeners that carry this adapter and the row's folder,
 * one for opening the folder and one for its option button.
 */
package app.player.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytavia.videoplayernew.videoplayer.R;

import app.player.folder.FolderItem;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it is public, so any outside change
     * must be followed by a notify call to keep the view in step.
     */
    public ArrayList<FolderItem> folders = new ArrayList<>();

    public Activity activity;

    public FolderAdapter(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, null);
        return new FolderViewHolder(v);
    }
    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public TextView title;
        public TextView size;
		public ImageView optionButton;

        public FolderViewHolder(View root) {
            super(root);

            this.root = root;
            // The child lookups happen once per holder, so rebinding a recycled row only sets text
            // and listeners.
            title = (TextView) root.findViewById(R.id.txtFolderName);

            size = (TextView) root.findViewById(R.id.txtFolderSize);

			optionButton = (ImageView) root.findViewById(R.id.imageViewOption);

        }
    }
    @Override
    public int getItemCount() {
        return folders.size();
    }

    @SuppressLint("RecyclerView")
	@Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        FolderViewHolder viewHolder = (FolderViewHolder) holder;

        //Setting text over the layout
        final FolderItem folder = folders.get(position);
        viewHolder.title.setText(folder.name);
        // The count text is the number of videos plus the localized word, e.g. 12 videos give "12
        // " followed by that string.
        viewHolder.size.setText(String.valueOf(folder.videos.size()) + " " + activity.getString(R.string.video));

		// Listeners are replaced on every bind, so a recycled row always acts on the folder it now
		// shows.
		viewHolder.root.setOnClickListener(new FolderOpenClickListener(this, folder));

		viewHolder.optionButton.setOnClickListener(new FolderOptionClickListener(this, folder));


    }

    public void setFolders(ArrayList<FolderItem> folders) {
        // The old count is captured before clearing, e.g. 5 old and 3 new folders give 5 removed,
        // then 3 inserted.
        int size = this.folders.size();

        // A null argument is treated as an empty list, so the call then just clears the adapter.
        if (folders == null) {
            folders = new ArrayList<>();
        }

        // When the list starts empty, only the insert is reported, e.g. 4 new folders.
        if (size != 0) {
            this.folders.clear();
            this.folders.addAll(folders);

            notifyItemRangeRemoved(0, size);
            notifyItemRangeInserted(0, folders.size());
        } else {
            this.folders.addAll(folders);

            notifyItemRangeInserted(0, folders.size());
        }
    }
}
