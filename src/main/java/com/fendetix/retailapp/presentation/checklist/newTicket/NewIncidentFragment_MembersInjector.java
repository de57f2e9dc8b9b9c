/*
 * Sets four fields on an existing NewIncidentFragment: its presenter, photo picker, video picker
 * and audio recorder. injectMembers resolves each stored provider and hands the value to the
 * matching static inject method. Those static methods can also be called alone to set a single
 * field.
 */
package com.fendetix.retailapp.presentation.checklist.newTicket;

import com.fendetix.retailapp.utils.audioRecorder.AudioRecorder;
import com.fendetix.retailapp.utils.filePicker.PhotoPicker;
import com.fendetix.retailapp.utils.filePicker.VideoPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIncidentFragment_MembersInjector implements MembersInjector<NewIncidentFragment> {
  private final Provider<NewIncidentPresenter> presenterProvider;

  private final Provider<PhotoPicker> photoPickerProvider;

  private final Provider<VideoPicker> videoPickerProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  public NewIncidentFragment_MembersInjector(Provider<NewIncidentPresenter> presenterProvider,
      Provider<PhotoPicker> photoPickerProvider, Provider<VideoPicker> videoPickerProvider,
      Provider<AudioRecorder> audioRecorderProvider) {
    this.presenterProvider = presenterProvider;
    this.photoPickerProvider = photoPickerProvider;
    this.videoPickerProvider = videoPickerProvider;
    this.audioRecorderProvider = audioRecorderProvider;
  }

  public static MembersInjector<NewIncidentFragment> create(
      Provider<NewIncidentPresenter> presenterProvider, Provider<PhotoPicker> photoPickerProvider,
      Provider<VideoPicker> videoPickerProvider, Provider<AudioRecorder> audioRecorderProvider) {
    return new NewIncidentFragment_MembersInjector(presenterProvider, photoPickerProvider, videoPickerProvider, audioRecorderProvider);
  }

  @Override
  public void injectMembers(NewIncidentFragment instance) {
    // Fields are set one at a time in this order, and each provider is queried just before its
    // field is written. If one provider throws, the fields above it are already set and the ones
    // below keep their old values.
    injectPresenter(instance, presenterProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
    injectVideoPicker(instance, videoPickerProvider.get());
    injectAudioRecorder(instance, audioRecorderProvider.get());
  }

  public static void injectPresenter(NewIncidentFragment instance,
      NewIncidentPresenter presenter) {
    // Each inject method writes the field directly, so the fragment's fields must be reachable
    // from this package, and no null checks are made.
    instance.presenter = presenter;
  }

  public static void injectPhotoPicker(NewIncidentFragment instance, PhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }

  public static void injectVideoPicker(NewIncidentFragment instance, VideoPicker videoPicker) {
    instance.videoPicker = videoPicker;
  }

  public static void injectAudioRecorder(NewIncidentFragment instance,
      AudioRecorder audioRecorder) {
    instance.audioRecorder = audioRecorder;
  }
}
