/*
 * Shows a pull-to-refresh list of feed cards fetched from the partners server, keeping the
 * downloaded cards in teamData.streamList and letting FeedListAdapater filter and display them.
 * downloadStream clears the list and fetches the first page, while reachedEnd and loadMoreStream
 * append later pages keyed by the last news or post id. Each download runs a callback that fills
 * the list, then switches to the UI thread to refresh the adapter. A row click either hands a
 * FeedNewsFragment to the hosting activity through FragmentLoadListener or opens
 * ArticleWebActivity. The hosting activity must implement FragmentLoadListener, or attaching
 * fails.
 */
package com.evdenor.myplaybook.Feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdenor.myplaybook.BaseFragment;
import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to the adapter it creates, as the TableToFragment callback.
 */
public class FeedFragment extends BaseFragment implements FeedListAdapater.TableToFragment
{
	private ListView stream_list_view;
	FeedListAdapater adapter;
	AdapterView.OnItemClickListener click_listener;
	private SwipeRefreshLayout swipeContainer;
	
	/**
	 * Read from the fragment arguments, defaulting to 0, and handed to the adapter.
	 */
	int feed_screen = 0;
	public FragmentLoadListener mCallback;
	
	/**
	 * Paging parameter of the page request in progress; empty after a full reload or after that
	 * request failed.
	 */
	String current_loading_string = "";
	/**
	 * Bumped on every full reload; loadMoreStream captures it so that a page arriving after a
	 * reload is dropped instead of being appended to the new list.
	 */
	int stream_generation = 0;
	
	String last_news_id = "";
	String last_post_id = "";
	
	/** Callback interface that all activities containing this fragment must
	* implement. This mechanism allows activities to be notified of item
	* selections.
	*/
	public interface FragmentLoadListener 
	{
		/** Callback for when an item has been selected. */
		public void doIntentLaunch(Fragment new_fragment);
		public void launchImport();
	}

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// getArguments() must not be null here, so the fragment has to be created with an
		// arguments bundle.
		feed_screen = this.getArguments().getInt("feed_screen", 0);
		
		RelativeLayout rootView = (RelativeLayout)inflater.inflate(R.layout.fragment_feed, container, false);
		
		swipeContainer = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() 
        {
            @Override
            public void onRefresh() 
            {
                // A swipe reloads the whole feed without a dialog; both download callbacks stop
                // the spinner.
                downloadStream(false);
            }
        });
        
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, 
                android.R.color.holo_green_light, 
                android.R.color.holo_orange_light, 
                android.R.color.holo_red_light);
		
		super.onCreateView(inflater, container, savedInstanceState);
		
		click_listener = new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> list, View row, int position, long id) 
			{
				try
				{
					//If we are past the streamList area don't let them click the row
					if(position >= adapter.streamList.size())
					{
						return;
					}
					
					// The draft promo row is not a feed card, so clicks on it do nothing.
					if(adapter.draft_promo_position == position)
					{
						return;
					}
					
					if(adapter.streamList.get(position).getString("type").equals("news"))
					{
						Helpers.logFirebaseEvent("news_item_view", getActivity());
						
						FeedNewsFragment news_fragment = new FeedNewsFragment();
				    	
						// Every value under card_view_controller_values is copied into the news
						// fragment's arguments as a string, under the same key.
						JSONObject card_data = adapter.getStreamJSON(position);
						Bundle args = new Bundle();
						JSONObject card_data_cvc = card_data.getJSONObject("card_view_controller_values");
						for (Iterator<String> iter = card_data_cvc.keys(); iter.hasNext();) 
						{
						    String key = iter.next();
				    		args.putString(key, card_data_cvc.getString(key));
						}
				    	
				    	news_fragment.setArguments(args);
				    	
				    	// The hosting activity carries out the navigation to the news fragment.
				    	mCallback.doIntentLaunch(news_fragment);
					}
					else if(adapter.streamList.get(position).getString("type").equals("article"))
					{
						Helpers.logFirebaseEvent("articles_item_view", getActivity());
						JSONObject article_json = adapter.getStreamJSON(position);
						// post_id must be an integer; it is passed on as a string extra.
						int article_id = article_json.getInt("post_id");
				    	
						Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
						intent.putExtra("post_id", ""+article_id);

						startActivity(intent);
					}
				}
				catch(JSONException je)
				{
					
				}
			}
			
		};
		
		stream_list_view = (ListView)rootView.findViewById(R.id.feed_list_view);
		
		// The adapter is kept when the view is recreated, so only the first onCreateView builds
		// it.
		if(adapter == null)
		{
			adapter = new FeedListAdapater(getActivity(), feed_screen, this, teamData, userRepo);
		}
		stream_list_view.setAdapter(adapter);
		adapter.tableUpdated();
		stream_list_view.setOnItemClickListener(click_listener);
		
		// Every creation of the view starts a full reload.
		downloadStream(false);
		
		return rootView;
	}
	
	/**
	 * Returns true when the same page is already being loaded, otherwise starts loading it and
	 * returns false. For example, reachedEnd(0, "42") requests "&last_news_id=42", and a second
	 * identical call returns true. Any feed_type other than 0 or 1 gives an empty string, which
	 * matches the idle state and so loads nothing.
	 */
	public boolean reachedEnd(int feed_type, String feed_value)
	{
		String loading_string = "";
		if(feed_type == 0)
		{
			loading_string = "&last_news_id="+feed_value ;
		}
		else if(feed_type == 1)
		{
			loading_string = "&last_post_id="+feed_value;
		}
		
		//If we are already loading this string don't ask for another download
		if(!current_loading_string.equals(loading_string))
		{
			current_loading_string = loading_string;
			loadMoreStream(loading_string);
			
			return false;
		}
		else
		{
			return true;
		}
	}
	
	public void loadMoreStream(String loading_string)
	{
		current_loading_string = loading_string;
		final int generation = stream_generation;
		// Unlike the first page, this request adds android=true and the paging parameter; the
		// cards are appended to the existing list.
		FPNetwork more_downloader = new FPNetwork(FPNetwork.PartnersServer, "api/v1/myplaybook-feed.php?sport=NFL&android=true"+loading_string+teamData.myPlayerString, new FPNetwork.NetworkCallbackInterface()
				{
					@Override
					public void onDownloadFinished(JSONObject returned_object) 
					{
						if(generation != stream_generation)
						{
							return;
						}
						try
						{
							JSONArray streamArray = returned_object.getJSONArray("player_cards");
							for(int counter = 0; counter < streamArray.length(); counter++)
							{
								teamData.streamList.add(streamArray.getJSONObject(counter));
							}
							
						}
						catch(JSONException je)
						{
							
						}
						
						// The list is only refreshed while the fragment is still attached to an
						// activity.
						if(getActivity() != null)
						{
							getActivity().runOnUiThread(new Runnable()
							{
								@Override
								public void run() 
								{
									adapter.filterStories();
									adapter.notifyDataSetChanged();
								}
								
							});
						}
					}
	
					@Override
					public void onDownloadFailed(final String message) 
					{
						// Clears the marker only if no newer request replaced it, so the same page
						// can be requested again.
						if(current_loading_string.equals(loading_string))
						{
							current_loading_string = "";
						}
						if(getActivity() == null)
						{
							return;
						}
						getActivity().runOnUiThread(new Runnable()
						{
							@Override
							public void run() 
							{
								FPNetwork.createAlert("Network Error", message, getActivity());
							}
							
						});
					}
				});
			more_downloader.download();
	}
	
	public void downloadStream(final boolean show_dialog)
	{
		if(show_dialog)
		{
			setPDialog(Helpers.showLoadingIndidcator(getActivity(), "Loading Feed"));
		}
		
		// Resetting the marker lets paging start over, bumping the generation makes pending page
		// loads discard their results, and clearing the list leaves room for the fresh first page.
		current_loading_string = "";
		stream_generation++;
		teamData.streamList.clear();
		FPNetwork downloader = new FPNetwork(FPNetwork.PartnersServer, "api/v1/myplaybook-feed.php?sport=NFL"+teamData.myPlayerString, new FPNetwork.NetworkCallbackInterface()
		{
			@Override
			public void onDownloadFinished(JSONObject returned_object) 
			{
				try
				{
					JSONArray streamArray = returned_object.getJSONArray("player_cards");
					for(int counter = 0; counter < streamArray.length(); counter++)
					{
						teamData.streamList.add(streamArray.getJSONObject(counter));
					}
					
				}
				catch(JSONException je)
				{
					
				}
				
				if(getActivity() != null)
				{
					getActivity().runOnUiThread(new Runnable()
					{
						@Override
						public void run() 
						{
							// Stops the swipe spinner whether or not this load came from a swipe.
							swipeContainer.setRefreshing(false);
							adapter.filterStories();
							adapter.notifyDataSetChanged();
							//Dismiss the progress dialog
							if(show_dialog)
							{
								if(getPDialog() != null)
								{
									getPDialog().dismiss();
								}
							}
						}
						
					});
				}
			}

			@Override
			public void onDownloadFailed(final String message) 
			{
				if(getActivity() == null)
				{
					return;
				}
				getActivity().runOnUiThread(new Runnable()
				{
					@Override
					public void run() 
					{
						// Unlike the success path, this dismisses any stored dialog, even when
						// show_dialog was false.
						if(getPDialog() != null)
						{
							getPDialog().dismiss();
						}
						swipeContainer.setRefreshing(false);
						FPNetwork.createAlert("Network Error", message, getActivity());
					}
					
				});
			}
		});
		downloader.download();
	}
	
	public void onAttach(Context activity)
	{
		super.onAttach(activity);
	}
	
	/**
	 * Takes the activity as the FragmentLoadListener callback and throws ClassCastException if it
	 * does not implement it.
	 */
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		 try 
		 {
		        mCallback = (FragmentLoadListener)activity;
		 } 
		 catch (ClassCastException e) 
		 {
		        throw new ClassCastException(activity.toString() + " must implement OnNeedStoryLoadListener");
		 }
	}
	
	@Override
	public void onDetach()
	{
		super.onDetach();
		
	}
}
