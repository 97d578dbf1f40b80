/*
 * Binds the level_text view of a LevelListAdapter row into its holder's levelText field and
 * releases it in unbind, which throws if it is called a second time.
 */
package com.synera.supermarketpos.adapter.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class LevelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LevelListAdapter.ViewHolder target;

  @UiThread
  public LevelListAdapter$ViewHolder_ViewBinding(LevelListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated row lacks a level_text view or that view is not a TextView.
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelText = null;
  }
}
