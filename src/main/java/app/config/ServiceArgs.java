/*
 * Carries the list of items given at construction in a public final field that is set once; the
 * other constructor arguments are not stored.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;

import dynamite.DynamiteService;

import java.util.List;

import model.Item;

public class ServiceArgs {

  public final List items;
  public ServiceArgs(Context context, List<Item> items, Bundle extras, DynamiteService service) {
    this.items = items;
  }
}
