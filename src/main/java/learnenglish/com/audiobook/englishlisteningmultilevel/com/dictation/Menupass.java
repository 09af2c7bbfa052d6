/*
 * Serializable holder for one menu choice, which is a list title, a lesson kind ("dictation" or
 * "listening") and the items, passed between screens as an intent extra. Serializing arr needs
 * ListViewItems to be Serializable as well.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import java.io.Serializable;
import java.util.ArrayList;

public class Menupass  implements Serializable{

	
	String title_list;
	String lession="";
	
	ArrayList<ListViewItems> arr = new ArrayList<ListViewItems>();
	
	
	public String getTitle_list() {
		return title_list;
	}

	public void setTitle_list(String title_list) {
		this.title_list = title_list;
	}

	public String getLession() {
		return lession;
	}

	public void setLession(String lession) {
		this.lession = lession;
	}

	public ArrayList<ListViewItems> getArr() {
		return arr;
	}

	public void setArr(ArrayList<ListViewItems> arr) {
		this.arr = arr;
	}

	
	
}
