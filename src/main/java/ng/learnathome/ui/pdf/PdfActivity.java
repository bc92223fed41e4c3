/*
 * Opens one file descriptor and one PdfRenderer in onCreate and keeps both in fields. PageAdapter
 * uses the renderer for the page count and for drawing each row, and onDestroy closes the renderer
 * before the descriptor. If opening fails, the activity shows a message and finishes before any
 * list is set up.
 */
package ng.learnathome.ui.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

import ng.learnathome.R;

/**
 * Shows the pages of the PDF named by the "file_path" extra in a vertical list. Each page is
 * rendered to a bitmap as its row is bound.
 */
public class PdfActivity extends AppCompatActivity {
    /**
     * Kept so it can be closed in onDestroy, after the renderer that reads from it.
     */
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        try {
            // A missing extra makes new File throw NullPointerException, which the
            // RuntimeException clause catches like a file that cannot be read.
            File file = new File(getIntent().getStringExtra("file_path"));
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Unable to open file", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here keeps the adapter from being attached to a renderer that is null.
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.pdfRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PageAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The renderer is closed before the descriptor it reads from, and each is null-checked
        // because a failed open leaves one or both unset.
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This is in pixels, not dp, so the gap between pages varies with screen density.
            params.bottomMargin = 8;
            imageView.setLayoutParams(params);
            // Lets the row's height follow the bitmap's aspect ratio instead of its raw size.
            imageView.setAdjustViewBounds(true);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The page is rendered at screen width, keeping its aspect ratio, on a white page.
            PdfRenderer.Page page = renderer.openPage(position);
            int width = getResources().getDisplayMetrics().widthPixels;
            // The multiplication comes before the division, so precision is lost only once: a 612
            // by 792 page on a 1080-pixel screen gives 1080 * 792 / 612 = 1397.
            int height = width * page.getHeight() / page.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Pages draw no background of their own, so without this the unmarked areas would stay
            // transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            // The renderer is set before the adapter is attached, so it is not null here.
            return renderer.getPageCount();
        }
    }
}
