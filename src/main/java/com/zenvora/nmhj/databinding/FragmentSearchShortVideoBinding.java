/*
 * Gives typed access to the fragment_search_short_video layout, whose LinearLayout root holds
 * sixteen required children: six RecyclerViews, five ImageViews, two TextViews, an EditText, a
 * nested LinearLayout and a RelativeLayout. Callers inflate through one of the overloads, which
 * hands the new tree to bind. bind walks the ids one by one, and the holder is built only after
 * all sixteen lookups succeed. Any absent id ends binding with a NullPointerException naming it,
 * so a caller never sees a null field.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

/**
 * Every public field is final and set once in the constructor, so a holder stays tied to the one
 * view tree it was bound to.
 */
public final class FragmentSearchShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllRank;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDeleteSearchRecord;

  @NonNull
  public final ImageView btnSearchDelete;

  @NonNull
  public final RecyclerView collectRecyclerView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView hotSearchRecordRecyclerView;

  @NonNull
  public final LinearLayout ltContent;

  @NonNull
  public final RecyclerView playRankRecyclerView;

  @NonNull
  public final RecyclerView searchRecommedRecyclerView;

  @NonNull
  public final RecyclerView searchRecordRecyclerView;

  @NonNull
  public final RelativeLayout searchRecordTitleItem;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final TextView txNoResultShow;

  @NonNull
  public final ImageView iconGo;

  @NonNull
  public final ImageView iconSearch;

  /**
   * Seventeen positional arguments, with six RecyclerViews and five ImageViews among them. The
   * parameter order differs from the field order above, so changes must follow the parameter list,
   * since a transposed pair of same-typed views still compiles.
   */
  private FragmentSearchShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAllRank, @NonNull ImageView btnBack,
      @NonNull ImageView btnDeleteSearchRecord, @NonNull ImageView btnSearchDelete,
      @NonNull RecyclerView collectRecyclerView, @NonNull EditText editSearch,
      @NonNull RecyclerView hotSearchRecordRecyclerView, @NonNull ImageView iconGo,
      @NonNull ImageView iconSearch, @NonNull LinearLayout ltContent,
      @NonNull RecyclerView playRankRecyclerView,
      @NonNull RecyclerView searchRecommedRecyclerView,
      @NonNull RecyclerView searchRecordRecyclerView,
      @NonNull RelativeLayout searchRecordTitleItem,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull TextView txNoResultShow) {
    this.rootView = rootView;
    this.btnAllRank = btnAllRank;
    this.btnBack = btnBack;
    this.btnDeleteSearchRecord = btnDeleteSearchRecord;
    this.btnSearchDelete = btnSearchDelete;
    this.collectRecyclerView = collectRecyclerView;
    this.editSearch = editSearch;
    this.hotSearchRecordRecyclerView = hotSearchRecordRecyclerView;
    this.ltContent = ltContent;
    this.playRankRecyclerView = playRankRecyclerView;
    this.searchRecommedRecyclerView = searchRecommedRecyclerView;
    this.searchRecordRecyclerView = searchRecordRecyclerView;
    this.searchRecordTitleItem = searchRecordTitleItem;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.txNoResultShow = txNoResultShow;
    this.iconGo = iconGo;
    this.iconSearch = iconSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so the root is neither attached nor given a container's
   * layout params.
   */
  @NonNull
  public static FragmentSearchShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_search_short_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchShortVideoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the labeled block knows which id failed.
    int id;
    missingId: {
      id = R.id.btn_all_rank;
      TextView btnAllRank = rootView.findViewById(id);
      if (btnAllRank == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_search_record;
      ImageView btnDeleteSearchRecord = rootView.findViewById(id);
      if (btnDeleteSearchRecord == null) {
        break missingId;
      }

      id = R.id.btn_search_delete;
      ImageView btnSearchDelete = rootView.findViewById(id);
      if (btnSearchDelete == null) {
        break missingId;
      }

      id = R.id.collectRecyclerView;
      RecyclerView collectRecyclerView = rootView.findViewById(id);
      if (collectRecyclerView == null) {
        break missingId;
      }

      // edit_search is looked up as an EditText; a view of another type under this id would fail
      // at this assignment with a ClassCastException.
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.hotSearchRecordRecyclerView;
      RecyclerView hotSearchRecordRecyclerView = rootView.findViewById(id);
      if (hotSearchRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon_go;
      ImageView iconGo = rootView.findViewById(id);
      if (iconGo == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.lt_content;
      LinearLayout ltContent = rootView.findViewById(id);
      if (ltContent == null) {
        break missingId;
      }

      id = R.id.playRankRecyclerView;
      RecyclerView playRankRecyclerView = rootView.findViewById(id);
      if (playRankRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRecommedRecyclerView;
      RecyclerView searchRecommedRecyclerView = rootView.findViewById(id);
      if (searchRecommedRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRecordRecyclerView;
      RecyclerView searchRecordRecyclerView = rootView.findViewById(id);
      if (searchRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_record_title_item;
      RelativeLayout searchRecordTitleItem = rootView.findViewById(id);
      if (searchRecordTitleItem == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = rootView.findViewById(id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.tx_no_result_show;
      TextView txNoResultShow = rootView.findViewById(id);
      if (txNoResultShow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the arguments follow the same
      // order as the lookups above.
      return new FragmentSearchShortVideoBinding((LinearLayout) rootView, btnAllRank, btnBack,
          btnDeleteSearchRecord, btnSearchDelete, collectRecyclerView, editSearch,
          hotSearchRecordRecyclerView, iconGo, iconSearch, ltContent, playRankRecyclerView,
          searchRecommedRecyclerView, searchRecordRecyclerView, searchRecordTitleItem,
          searchResultRecyclerView, txNoResultShow);
    }
    // Example: with every view present except tx_no_result_show, fifteen lookups succeed, id ends
    // as R.id.tx_no_result_show and the message names that id. A layout missing two views reports
    // only the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
