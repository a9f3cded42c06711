/*
 * Static helpers for ordinal suffixes, simple statistics, relative-time text, network streams with
 * timeouts, and reading DOM child nodes and attributes. The typed attribute readers all go through
 * getStringAttr and turn a missing or unparseable value into a default.
 */
package com.evdenor.myplaybook.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Node;

public class ServerUtils {

	
	/**
	 * Returns only the suffix, not the number: 1 gives "st", 112 gives "th", 23 gives "rd".
	 */
	public static String getOrdinalFor(int num) {
		String suffix = "";
		
		// Values from 10 through 20 (mod 100) always take "th"
		if (num % 100 >= 10 && num % 100 <= 20)
            suffix = "th";
        else {
    		int lastDigit = num % 10;
			switch (lastDigit) {
	            case 1:  suffix = "st"; break;
	            case 2:  suffix = "nd"; break;
	            case 3:  suffix = "rd"; break;
	            default: suffix = "th"; break;
        	}
        }
		
		return suffix;
    } 
	
	// Null entries are skipped; with no values the mean is Double.POSITIVE_INFINITY
	public static double getMean(List<Double> list) {
		double total = 0;
		int n = 0;
		
		for (Double m : list) {
			if (m != null) {
				total += m;
				n++;
			}
		}
		
		return n != 0 ? total / n : Double.POSITIVE_INFINITY;
	}
	
	/**
	 * Divides by the count of non-null entries, which is the population form. For 1 and 3 with
	 * mean 2, the squared differences sum to 2, giving sqrt(1) = 1. An empty or all-null list
	 * gives 0.
	 */
	public static double getStandardDeviation(List<Double> list, double mean) {
		double subtotal = 0;
		int n = 0;
		
		for (Double m : list) {
			if (m != null) {
				subtotal += (m - mean) * (m - mean);
				n++;
			}
		}
		
		return (n == 0) ? 0 : Math.sqrt(subtotal / n);
	}
	
	public static String getTimeSince(Date date) {
		if (date == null)
			return "";
		
		// Whole minutes elapsed; a future date gives a negative value and so "moments ago".
		long diff = (System.currentTimeMillis() - date.getTime()) / 1000 / 60;
		long hours = diff / 60, days = hours / 24;
		
		String result;
		// Ranges round into buckets: 50 through 119 minutes read "1 hour ago", and 20 through 47
		// hours read "1 day ago".
		if (diff < 1)
			result = "moments ago";
		else if (diff < 2)
			result = "1 minute ago";
		else if (diff < 50)
			result = (int) diff + " minutes ago";
		else if (hours < 2)
			result = "1 hour ago";
		else if (hours < 20)
			result = (int) hours + " hours ago";
		else if (days < 2)
			result = "1 day ago";
		else
			result = (int) days + " days ago";
		
		return result;
	}
	
	public static InputStream getMaxTimeoutInputStream(URLConnection connection) throws IOException {
		// The timeouts must be set before getInputStream, because that call opens the connection.
		connection.setConnectTimeout(25000); // 25 seconds
		connection.setReadTimeout(25000);
		
		return connection.getInputStream();
	}
	
	public static InputStream getMaxTimeoutInputStream(String url) throws IOException {		
		return getMaxTimeoutInputStream(new URL(url).openConnection());
	}
	
	/**
	 * Only direct children are checked, not deeper descendants; name must not be null.
	 */
	public static List<Node> getChildrenByName(Node node, String name) {
		List<Node> foundNodes = new ArrayList<Node>();
		
		// Go through all the child nodes
		for (int i = 0; i < node.getChildNodes().getLength(); i++) {
			Node child = node.getChildNodes().item(i);
			
			// Keep children whose name matches
			if (name.equals(child.getNodeName()))
				foundNodes.add(child);
		}
		
		return foundNodes;
	}
	
	public static String getStringAttr(Node node, String name) {
		return getStringAttr(node, name, null);
	}
	
	public static String getStringAttr(Node node, String name, String def) {
		// Non-element nodes have no attribute map, so they yield def.
		Node attr = node.getAttributes() != null ? node.getAttributes().getNamedItem(name) : null;
		return attr != null ? attr.getTextContent() : def;
	}

	/**
	 * A missing or unparseable value gives null here, unlike the int and double readers, which
	 * give 0.
	 */
	public static Long getLongAttr(Node node, String name) {
		String value = getStringAttr(node, name);

		if (value != null) {
			try {
				return Long.valueOf(value);
			} catch (NumberFormatException e) {}
		}

		return null;
	}
	
	/**
	 * A value such as "12.5" fails Integer parsing and returns 0, so it can't be told apart from a
	 * real zero.
	 */
	public static int getIntAttr(Node node, String name) {
		String value = getStringAttr(node, name);
		
		if (value != null) {
			try {
				return Integer.valueOf(value);
			} catch (NumberFormatException e) {}
		}
		
		return 0;
	}
	
	public static double getDoubleAttr(Node node, String name) {
		String value = getStringAttr(node, name);
		
		if (value != null) {
			try {
				return Double.valueOf(value);
			} catch (NumberFormatException e) {}
		}
		
		return 0;
	}
}
