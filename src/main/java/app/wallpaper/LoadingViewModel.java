/*
 * Holds one MutableLiveData under two names; data is the same object as mutableData, so a post to
 * either one reaches observers of both.
 */
package app.wallpaper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoadingViewModel extends ViewModel {
   public final MutableLiveData mutableData = new MutableLiveData();
   public final MutableLiveData data;

   public LoadingViewModel() {
      this.data = this.mutableData;
   }
}
