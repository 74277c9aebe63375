package com.galnerex.fever.scanner.prank;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class Widget extends AppWidgetProvider {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The click intent set up by this class has no action, so a null action means a click,
		// while system broadcasts carry one.
		if (intent.getAction() == null) { // user has clicked our widget
			try {
				updateWidget(context);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// Called after the click handling so that standard widget broadcasts still reach onUpdate.
		super.onReceive(context, intent);
	}

	/**
	 * This method is called to update the widget properties. It creates a pending intent, which calls this class 
	 * once clicked. The onReceive then handles the event and calls this method again. 
	 */
	private void updateWidget(Context context) throws InterruptedException {
		// perform click action on widget:
		PendingIntent pi = PendingIntent.getBroadcast(context, 0,
				new Intent(context, Widget.class), 0);

		// Get the layout for the App Widget and attach an on-click listener
		// to the button
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_button_layout);
		views.setOnClickPendingIntent(R.id.widget_button, pi);

		// start the main activity
		Intent i = new Intent(context, FP_BT_Main.class);
		// Needed because a broadcast receiver context has no activity task to start into.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);

		// Tell the AppWidgetManager to perform an update on the current app widget
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, getClass());
		appWidgetManager.updateAppWidget(thisWidget, views);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// This is the same action-less broadcast as in updateWidget, so clicks reach onReceive.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0,
				new Intent(context, Widget.class), 0);

		// Get the layout for the App Widget and attach an on-click listener
		// to the button
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_button_layout);
		views.setOnClickPendingIntent(R.id.widget_button, pi);

		// Tell the AppWidgetManager to perform an update on the current app widget
		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}
}
