/*
 * Shows a small non-modal window that runs a FileDownloadTask and follows its property change
 * events, updating a message label and a progress bar. Byte counts in the label use the natural
 * decimal unit of the total size, chosen once in the constructor. When the task ends normally, the
 * dialog either closes itself or turns its button into the optional follow-up task's label, and
 * pressing that button runs the follow-up. Cancel stops the task, deletes the partial file and
 * closes the dialog together with the hidden frame that owns it.
 */
package net.dalmeno.download;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;

import net.dalmeno.FileSizeUnit;
import net.dalmeno.swing.ComponentTools;

public class DownloadDialog extends JDialog implements PropertyChangeListener, ActionListener{

	private JProgressBar progressBar;
	private FileDownloadTask task;
	private JLabel messageLabel;
	private String totalFileSizeString;
	private FileSizeUnit displayFileSizeUnit;
	private long totalFileSize;
	private JButton button;
	private SwingWorker<?, ?> completeTask;
	
	public DownloadDialog(String fileName, FileDownloadTask task){
		this(fileName, task, null);
	}
	
	public DownloadDialog(String fileName, FileDownloadTask task, SwingWorker<?, ?> completeTask){
		// A fresh JFrame that is never shown owns the dialog, and closeAndDispose disposes it
		// along with the dialog.
		super(new JFrame(fileName), fileName, false);
		this.task = task;
		this.completeTask = completeTask; //The task to be completed when the download is complete, like opening the downloaded file
		String downloadMessage = "Downloading " + fileName + "…";
		
		totalFileSize = task.getFileSize();
		// Example: 2,500,000 bytes picks MB, so the total reads "2.5 MB" and later counts are also
		// shown in MB.
		totalFileSizeString = FileSizeUnit.toNaturalValue(totalFileSize);
		displayFileSizeUnit = FileSizeUnit.getNaturalUnit(totalFileSize);
		
		createWindow(downloadMessage, "Downloaded 0 of " + totalFileSizeString);

		if(task != null){
			task.addPropertyChangeListener(this);
			task.execute();
		}
		
		pack();
		setVisible(true);
	}
	
	public void createWindow(String title, String initialMessage){
		
		setTitle(title);
		// The window's close control does nothing, so the dialog is left only through its button
		// or when a finished download closes it.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		JPanel panel = new JPanel(new GridBagLayout());
		setPreferredSize(new Dimension(300, 100));
		setMinimumSize(new Dimension(300, 100));
		setResizable(false);
		
		messageLabel = new JLabel(initialMessage);
		messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
		
		progressBar = new JProgressBar(0, 100);
		progressBar.setIndeterminate(true);
		progressBar.setValue(0);
		ComponentTools.guaranteeWidth(progressBar, 150);

		button = new JButton("Cancel");
		button.addActionListener(this);
		
		GridBagConstraints g = new GridBagConstraints();
		g.gridx = 0;
		g.gridy = 0;
		g.insets = new Insets(5, 0, 2, 0);
		panel.add(messageLabel, g);
		
		g.gridy = 1;
		g.insets = new Insets(2, 0, 2, 0);
		panel.add(progressBar, g);
		
		g.gridy = 2;
		g.insets = new Insets(2, 0, 5, 0);
		panel.add(button, g);
		
		add(panel);
		setLocation(50, 50);
		
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent evt){
		
		// A done task may have succeeded, failed or been cancelled; get rethrows the failure, so
		// only a normal finish reaches the complete state.
		if(task != null && task.isDone()){
			//Progress events still queued when the task ends must not run this branch again
			task.removePropertyChangeListener(this);
			progressBar.setIndeterminate(false);
			try{
				task.get();
			}catch (Exception e){
				//A failed or cancelled download is not complete; Cancel deletes what was written
				messageLabel.setText("Download failed.");
				return;
			}
			progressBar.setValue(100);
			messageLabel.setText("Download complete.");
			try{
				Thread.sleep(50);
			}catch (InterruptedException e){
				e.printStackTrace();
			}
			// Without a follow-up task the dialog closes at once; otherwise the button takes the
			// follow-up's label and becomes the default button, so Enter starts it.
			if(completeTask == null) closeAndDispose();
			else{
				requestFocus();
				button.setText(completeTask.toString());
				getRootPane().setDefaultButton(button);
			}
			return;
		}
		
		int progress = task.getProgress();

		// The bar shows a percentage only from 1 to 100; at 0 it animates as indeterminate with no
		// text.
		if(progress == 0 || progress > 100){
			progressBar.setIndeterminate(true);
			progressBar.setStringPainted(false);
		}else{
			progressBar.setIndeterminate(false);
			progressBar.setStringPainted(true);
		}
		progressBar.setValue(progress);
		
		// Only the task's own "Download Value" events carry a byte count, as a Long; progress and
		// state events only move the bar.
		if(evt.getPropertyName().equals("Download Value")){
			Long downloadedBytes = (Long)evt.getNewValue();
			updateDownloadedAmount(downloadedBytes);
		}
		
	}
	
	private void updateDownloadedAmount(long bytes){
		// Example: 1,200,000 bytes in MB gives "Downloaded 1.20 of 2.5 MB"; the count always has
		// two decimals while the total drops trailing zeros.
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		messageLabel.setText("Downloaded " + decimalFormat.format(displayFileSizeUnit.convert(bytes)) + " of " + totalFileSizeString);
	}
	
	@Override
	public void actionPerformed(ActionEvent e){
		// The button's text decides the action: "Cancel" while downloading, the follow-up's label
		// after a normal finish.
		if(((AbstractButton)e.getSource()).getText().equals("Cancel")){
			task.cancel(true);
			task.deleteFile();
			closeAndDispose();
		}else if(task.isDone()) {
			completeTask.execute();
			closeAndDispose();
		}
	}
	
	private void closeAndDispose(){
		setVisible(false);
		// Removing the listener stops late task events from reaching the disposed dialog.
		task.removePropertyChangeListener(this);
		dispose();
		// Disposes the hidden owner frame created in the constructor.
		getOwner().dispose();
	}
	
}
