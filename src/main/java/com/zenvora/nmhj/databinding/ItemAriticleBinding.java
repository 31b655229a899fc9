/*
 * View binding for item_ariticle, a CardView that holds seven TextViews, whose references it
 * exposes as public fields. bind looks up each child by id in a fixed order: author, content,
 * date, new, top, type1, type2. It builds the binding only when every lookup succeeds. The first
 * null result ends the labelled block early, later views are never looked up, and the id of the
 * missing view becomes the resource name in the thrown NullPointerException.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

/**
 * ViewBinding for {@code item_ariticle.xml}
 */
@SuppressWarnings("CanBeFinal")
public final class ItemAriticleBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; the layout root must be a CardView, or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemHomeAuthor;

  @NonNull
  public final TextView itemHomeContent;

  @NonNull
  public final TextView itemHomeDate;

  @NonNull
  public final TextView itemHomeNew;

  @NonNull
  public final TextView itemHomeTop;

  @NonNull
  public final TextView itemHomeType1;

  @NonNull
  public final TextView itemHomeType2;

  private ItemAriticleBinding(@NonNull CardView rootView, @NonNull TextView itemHomeAuthor,
      @NonNull TextView itemHomeContent, @NonNull TextView itemHomeDate,
      @NonNull TextView itemHomeNew, @NonNull TextView itemHomeTop, @NonNull TextView itemHomeType1,
      @NonNull TextView itemHomeType2) {
    this.rootView = rootView;
    this.itemHomeAuthor = itemHomeAuthor;
    this.itemHomeContent = itemHomeContent;
    this.itemHomeDate = itemHomeDate;
    this.itemHomeNew = itemHomeNew;
    this.itemHomeTop = itemHomeTop;
    this.itemHomeType1 = itemHomeType1;
    this.itemHomeType2 = itemHomeType2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand, so bind receives the layout root
    // rather than the parent; passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ariticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAriticleBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if item_home_date is absent, author and content are found, id is then set to
    // the date id, that lookup returns null, and the break skips the rest, so the message names
    // the date view.
    missingId: {
      id = R.id.item_home_author;
      TextView itemHomeAuthor = rootView.findViewById(id);
      if (itemHomeAuthor == null) {
        break missingId;
      }

      id = R.id.item_home_content;
      TextView itemHomeContent = rootView.findViewById(id);
      if (itemHomeContent == null) {
        break missingId;
      }

      id = R.id.item_home_date;
      TextView itemHomeDate = rootView.findViewById(id);
      if (itemHomeDate == null) {
        break missingId;
      }

      id = R.id.item_home_new;
      TextView itemHomeNew = rootView.findViewById(id);
      if (itemHomeNew == null) {
        break missingId;
      }

      id = R.id.item_home_top;
      TextView itemHomeTop = rootView.findViewById(id);
      if (itemHomeTop == null) {
        break missingId;
      }

      id = R.id.item_home_type1;
      TextView itemHomeType1 = rootView.findViewById(id);
      if (itemHomeType1 == null) {
        break missingId;
      }

      id = R.id.item_home_type2;
      TextView itemHomeType2 = rootView.findViewById(id);
      if (itemHomeType2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found.
      return new ItemAriticleBinding((CardView) rootView, itemHomeAuthor, itemHomeContent,
          itemHomeDate, itemHomeNew, itemHomeTop, itemHomeType1, itemHomeType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
