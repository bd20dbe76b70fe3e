/*
 * Starts a support chat session for the active user. launchChat first calls initializePreChatData,
 * which fills the chatUserData and chatEntities fields, and only then feeds both lists to the chat
 * configuration builder from ServiceSDKUtils. If that builder throws IllegalArgumentException, an
 * OK-only alert is shown through the stored context instead. Otherwise a UI client is created
 * asynchronously. When it is ready, it gets the application's session listener, starts the session
 * on the given activity and is stored in chatUiClient.
 */
package com.landevo.chat;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatEntityField;
import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.chat.ui.model.PreChatPickListField;
import com.salesforce.android.chat.ui.model.PreChatTextInputField;
import com.landevo.R;
import com.landevo.base.DroidApp;
import com.landevo.models.UserModel;
import com.landevo.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatLauncher {
  /**
   * Null until the asynchronous client creation in launchChat completes, and replaced by the new
   * client on each successful launch.
   */
  public ChatUIClient chatUiClient;

  /**
   * Kept from launchChat so showConfigurationErrorAlertDialog can build its dialog; it is the
   * first thing launchChat sets.
   */
  private Context context;
  /**
   * Pre-chat values sent with the session, rebuilt by initializePreChatData on every launch; its
   * entries also back the Case and Contact entity fields.
   */
  private List<ChatUserData> chatUserData;
  /**
   * Case and Contact records the chat should find or create, in that order; rebuilt on every
   * launch.
   */
  private List<ChatEntity> chatEntities;

  /**
   * Copies the varargs into a fresh ArrayList, so unlike Arrays.asList the result can grow or
   * shrink; calling it with no arguments gives an empty list.
   */
  @SafeVarargs
  public static <T> List<T> asMutableList(T... elements) {
    ArrayList<T> list = new ArrayList<>();
    Collections.addAll(list, elements);
    return list;
  }

  /**
   * The context must be a FragmentActivity, since the session is started by casting it, and its
   * application context must be a DroidApp to supply the listener; otherwise a ClassCastException
   * follows.
   */
  public void launchChat(final Context context) {
    this.context = context;

    // Must run before the builder below, which reads the two lists this call assigns.
    initializePreChatData();

    ChatConfiguration chatConfiguration = null;

    try {
      chatConfiguration =
          ServiceSDKUtils.getChatConfigurationBuilder()
              .chatUserData(chatUserData)
              .chatEntities(chatEntities)
              .build();
    } catch (IllegalArgumentException e) {
      // No client is created when the configuration is rejected; the user sees only a generic
      // error.
      showConfigurationErrorAlertDialog();
      return;
    }

    DroidApp application = (DroidApp) context.getApplicationContext();
    // Fetched before the async callback so the lambda can capture it; it forwards session state
    // changes as broadcasts.
    final ChatSessionListener chatSessionListener = application.getChatSessionListener();

    // Now we build config objects for the UI library. We'll use the configuration object to tell the
    // ChatUI library about our ChatService config. We'll also use this later to create a new
    // ChatUIClient.
    if (chatConfiguration != null) {
      ChatUIConfiguration config =
          ServiceSDKUtils.getChatUIConfigurationBuilder(chatConfiguration).build();

      // Create the chat UI client and start the session once it is ready.
      ChatUI.configure(config)
          .createClient(context)
          .onResult(
              (result, client) -> {
                // everything is ok, start session
                client.addSessionStateListener(chatSessionListener);
                // The result argument is not inspected, and chatUiClient is assigned only after
                // startChatSession returns.
                client.startChatSession((FragmentActivity) context);
                chatUiClient = client;
              });
    }
  }

  private void initializePreChatData() {
    // Every pre-chat value below is read from this user through method calls, so it must be
    // non-null when the chat is launched.
    UserModel currentUser = Utils.getActiveUser();

    // Required free-text field labeled and keyed "Subject"; it also feeds the Case Subject field
    // below.
    PreChatTextInputField subject =
        new PreChatTextInputField.Builder().required(true).build("Subject", "Subject");
    // Unlike the email and name entries, this one passes false as its third argument; all four are
    // reused as match fields in the Contact entity.
    ChatUserData customFieldWonoloId =
        new ChatUserData(
            "Wonoloer_ID__c", currentUser.getId(), false, new String[] {"WonoloId"});
    ChatUserData customFieldEmail =
        new ChatUserData("Email", currentUser.getEmail(), true, new String[] {"Email"});
    ChatUserData customFieldFirstName =
        new ChatUserData(
            "First Name", currentUser.getFirstName(), true, new String[] {"FirstName"});
    ChatUserData customFieldLastName =
        new ChatUserData(
            "Last Name", currentUser.getLastName(), true, new String[] {"LastName"});

    // Required dropdown of 18 options whose label and value are identical, shown as "Inquiry" and
    // keyed "Inquiry__c"; adding an option only needs another addOption call.
    PreChatPickListField picklist =
        new PreChatPickListField.Builder()
            .required(true)
            .addOption(new PreChatPickListField.Option("Account", "Account"))
            .addOption(new PreChatPickListField.Option("App Issues", "App Issues"))
            .addOption(
                new PreChatPickListField.Option(
                    "Background Check", "Background Check"))
            .addOption(new PreChatPickListField.Option("Badges", "Badges"))
            .addOption(new PreChatPickListField.Option("Cancel", "Cancel"))
            .addOption(
                new PreChatPickListField.Option(
                    "Customer Portal", "Customer Portal"))
            .addOption(new PreChatPickListField.Option("Discussion", "Discussion"))
            .addOption(new PreChatPickListField.Option("Getting Started", "Getting Started"))
            .addOption(new PreChatPickListField.Option("Integration", "Integration"))
            .addOption(new PreChatPickListField.Option("Jobs", "Jobs"))
            .addOption(new PreChatPickListField.Option("Payments", "Payments"))
            .addOption(new PreChatPickListField.Option("Promotions", "Promotions"))
            .addOption(new PreChatPickListField.Option("Ratings", "Ratings"))
            .addOption(
                new PreChatPickListField.Option("Regulatory: AB5", "Regulatory: AB5"))
            .addOption(
                new PreChatPickListField.Option(
                    "Tax Question 1099", "Tax Question 1099"))
            .addOption(
                new PreChatPickListField.Option(
                    "Tax Question W2", "Tax Question W2"))
            .addOption(
                new PreChatPickListField.Option(
                    "Unable to Complete Job", "Unable to Complete Job"))
            .addOption(new PreChatPickListField.Option("Website", "Website"))
            .build("Inquiry", "Inquiry__c");

    // here we build the list of ChatUserData we'll send to our org
    // this is how we populate the pre-chat fields.
    chatUserData =
        asMutableList(
            customFieldWonoloId,
            customFieldEmail,
            customFieldFirstName,
            customFieldLastName,
            subject,
            picklist);

    // Finds a Case by exact match on the subject and inquiry values, or creates one, and links it
    // to the transcript's Case field.
    ChatEntity chatEntityCase =
        new ChatEntity.Builder()
            .showOnCreate(true)
            .linkToTranscriptField("Case")
            .addChatEntityField(
                new ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("Subject", subject))
            .addChatEntityField(
                new ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("Inquiry", picklist))
            .build("Case");

    // Built after the Case because it links to it through ContactId; it finds or creates a Contact
    // by exact match on the user's ID, names and email.
    ChatEntity chatEntityContact =
        new ChatEntity.Builder()
            .showOnCreate(true)
            .linkToTranscriptField("Contact")
            .linkToAnotherSalesforceObject(chatEntityCase, "ContactId")
            .addChatEntityField(
                new ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("WonoloId", customFieldWonoloId))
            .addChatEntityField(
                new ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("FirstName", customFieldFirstName))
            .addChatEntityField(
                new ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("LastName", customFieldLastName))
            .addChatEntityField(
                new ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("Email", customFieldEmail))
            .build("Contact");

    // next we stash our ChatEntities in a field. We'll use this list later when creating our
    // ChatConfiguration object.
    chatEntities = asMutableList(chatEntityCase, chatEntityContact);
  }

  /**
   * Relies on the context saved by launchChat; the OK button has no listener, so tapping it only
   * dismisses the dialog.
   */
  private void showConfigurationErrorAlertDialog() {
    new AlertDialog.Builder(context)
            .setPositiveButton(R.string.button_title_ok, null)
            .setMessage(R.string.error)
            .create()
            .show();
  }
}
