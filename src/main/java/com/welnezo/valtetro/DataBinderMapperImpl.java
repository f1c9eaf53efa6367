/*
 * Maps data-binding layouts to their binding classes for three layouts. The static table turns
 * each layout resource id into a local index from 1 to 3. getDataBinder switches on that index and
 * checks the root view's tag before building a binding. getLayoutId maps a tag back to its
 * resource id, and collectDependencies adds the base adapters mapper.
 */
package com.welnezo.valtetro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import databinding.StartFragmentBindingImpl;
import databinding.GameFragmentBindingImpl;
import databinding.ScoreItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of these three.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_pre_game, 1);
    layoutIds.put(R.layout.game_fragment, 2);
    layoutIds.put(R.layout.score_row, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

@Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id missing from the table gives 0 here, skips the tag checks and ends at return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly. For example, a game_fragment layout id with tag
          // "layout/game_fragment_0" builds a GameFragmentBindingImpl, while any other tag throws
          // instead of returning null.
          if ("layout/fragment_pre_game_0".equals(tag)) {
            return new StartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_game is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/game_fragment_0".equals(tag)) {
            return new GameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/score_row_0".equals(tag)) {
            return new ScoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/fragment_pre_game_0": return R.layout.fragment_pre_game;
      case "layout/game_fragment_0": return R.layout.game_fragment;
      case "layout/score_row_0": return R.layout.score_row;
    }
    // Unknown tags return 0, which is never a valid Android resource id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bounds check makes negative or too-large ids return null instead of throwing an index
    // exception.
    return localId >= 0 && localId < BR.NAMES.length ? BR.NAMES[localId] : null;
  }
}
