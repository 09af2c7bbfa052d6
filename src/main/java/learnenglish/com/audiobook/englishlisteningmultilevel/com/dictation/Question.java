/*
 * Compound view for one four-option multiple-choice question, inflated from question_layout into
 * itself. The constructor fills the title and the four radio buttons from a Question_Obj and
 * listens on the radio group. A change of choice rewrites the two answer strings, which callers
 * read through the getters.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import learnenglish.com.audiobook.englishlisteningmultilevel.com.R;

public class Question extends LinearLayout {
	
	String answer;
	String answer_text;
	
	
	public String getAnswer_text() {
		return answer_text;
	}

	public void setAnswer_text(String answer_text) {
		this.answer_text = answer_text;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public Question(Context context, AttributeSet attrs, Question_Obj mQuestion_Obj) {
	    super(context,attrs);
	    
	    
	    LayoutInflater inflater = LayoutInflater.from(context);
	    final View view;

	    // Attaching to this means the returned view is this layout, so the plain findViewById
	    // calls below find the radio buttons too.
	    view = inflater.inflate(R.layout.question_layout, this,true);
	    // Both answers stay "0\n" until the user picks an option.
	    this.answer = "0\n";
	    this.answer_text = "0\n";
	    
	    TextView tieude = (TextView) view.findViewById(R.id.title);
	    
	    tieude.setText(mQuestion_Obj.getTieude());
	    
	    final RadioButton radio0  = (RadioButton) findViewById(R.id.radio0);
	    final RadioButton radio1  = (RadioButton) findViewById(R.id.radio1);
	    final RadioButton radio2 = (RadioButton)  findViewById(R.id.radio2);
	    final RadioButton radio3  = (RadioButton) findViewById(R.id.radio3);
	    
	    radio0.setText(mQuestion_Obj.getNum1());
	    radio1.setText(mQuestion_Obj.getNum2());
	    radio2.setText(mQuestion_Obj.getNum3());
	    radio3.setText(mQuestion_Obj.getNum4());
	    
	    RadioGroup radioGroup;	
		radioGroup=(RadioGroup) view.findViewById(R.id.radioGroup1);

		radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// get selected radio button from radioGroup
						final RadioButton radioButton = (RadioButton) view
								.findViewById(checkedId);
						
						// Holds the bare option text, while answer below adds a letter label.
						answer_text =""+ radioButton.getText();


						// label the answer by the selected option
						if (checkedId == radio0.getId()) {
							 
							 answer = "A. "+ radioButton.getText()+"\n";
						} else if (checkedId == radio1.getId()) {
							 answer = "B. "+radioButton.getText()+"\n";
						} else if (checkedId == radio2.getId()) {
							
							 answer = "C. "+radioButton.getText()+"\n";
						} else if (checkedId == radio3.getId()) {
							
							 answer = "D. "+radioButton.getText()+"\n";
						}
					}
				});

	}
}
