/*
 * Shows a scrolling list in which each row pairs a text label with an image. The caller passes two
 * parallel arrays, and each row is inflated from the row layout and filled from both arrays at
 * that row's position.
 */
package india.hindinewspaper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

// adapter for image list
public class ListAdapter extends ArrayAdapter<String> {
    private final Activity Context;
    private final Integer[] ImageName;
    private final String[] ListItemsName;
    /**
     * ImageName holds drawable resource ids, and entry i is the image for ListItemsName[i]. The
     * row count comes from the label array handed to the superclass, so ImageName needs at least
     * as many entries as there are labels, or getView throws for the later rows.
     */
    public ListAdapter(Activity Context, String[] ListItemsName, Integer[] ImageName) {
        super(Context, R.layout.list_items,ListItemsName);
        this.Context = Context;
        this.ListItemsName = ListItemsName;
        this.ImageName = ImageName;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = Context.getLayoutInflater();
        View rowView= inflater.inflate(R.layout.list_items, null, true);
        TextView textView = rowView.findViewById(R.id.textView1);
        ImageView imageView = rowView.findViewById(R.id.imageView1);
        textView.setText(ListItemsName[position]);
        imageView.setImageResource(ImageName[position]);
        return rowView;

    }
}
