#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar (and libs/*.jar)
   into target/classes, its res/ into target/libres/<aar>/ with the five fixes Debian's aapt v1 needs.
2. Copies src/main/res to target/appres and adds a public.xml that pins each resource the app defines
   to the id the committed R.java gives it (anims stay unpinned: aapt v1 wants attr at type 0x01).
3. Runs aapt once: the resource table target/app.ap_ and the libraries' R classes in
   target/generated-sources/aapt. aapt's own R.java for the app package is dropped: R.java is committed.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.teldevan.photo.suit.editor'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, 'target')
res_dir = os.path.join(base, 'src/main/res')
assets_dir = os.path.join(base, 'src/main/assets')
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
r_java = os.path.join(base, 'src/main/java', *APP_PACKAGE.split('.'), 'R.java')


def fix_library_res(src, dst):
    """Copies a library's res/ and applies the changes aapt v1 needs for aapt2-era resources."""
    for folder in os.listdir(src):
        version = re.search(r'-v(\d+)(?:-|$)', folder)
        if version and int(version.group(1)) >= 31:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            source = os.path.join(src, folder, name)
            dest = os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(source, dest)
                continue
            with open(source, encoding='utf-8') as f:
                text = f.read()
            text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr([^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]*"[^>]*)>', r'<attr\1\2>', text)
            text = re.sub(r'<attr([^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"([^>]*)>', r'<attr\1\2>', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            with open(dest, 'w', encoding='utf-8') as f:
                f.write(text)


def unpack_aars():
    classes = os.path.join(target, 'classes')
    libres = os.path.join(target, 'libres')
    shutil.rmtree(libres, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = os.path.join(target, 'aarjars', name, entry)
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, 'wb') as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for member in j.namelist():
                            if not member.endswith('/') and member != 'META-INF/MANIFEST.MF':
                                j.extract(member, classes)
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            res_entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if not res_entries:
                continue
            raw = os.path.join(target, 'aarres', name)
            shutil.rmtree(raw, ignore_errors=True)
            for entry in res_entries:
                z.extract(entry, raw)
        fixed = os.path.join(libres, name)
        fix_library_res(os.path.join(raw, 'res'), fixed)
        libraries.append((fixed, package))
    return libraries


def committed_ids():
    ids = {}
    kind = None
    with open(r_java, encoding='utf-8') as f:
        for line in f:
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
            if m and kind:
                ids[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


def defined_resources():
    """(type, name) of each resource that src/main/res defines; names as aapt sees them."""
    found = set()
    declared_ids = set()
    value_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
                  'array': 'array', 'string-array': 'array', 'integer-array': 'array',
                  'integer': 'integer', 'bool': 'bool'}
    for folder in sorted(os.listdir(res_dir)):
        kind = folder.split('-')[0]
        for name in sorted(os.listdir(os.path.join(res_dir, folder))):
            path = os.path.join(res_dir, folder, name)
            if kind == 'values':
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                for tag, name_ in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                    if tag in value_tags:
                        found.add((value_tags[tag], name_))
                for name_ in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text):
                    declared_ids.add(name_)
                    found.add(('id', name_))
                for m in re.finditer(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                    found.add((m.group(2), m.group(1)))
                continue
            found.add((kind, name.split('.')[0]))
            if name.endswith('.xml'):
                with open(path, encoding='utf-8') as f:
                    for name_ in re.findall(r'@\+id/(\w+)', f.read()):
                        found.add(('id', name_))
    return found, declared_ids


def app_res_with_public_ids():
    appres = os.path.join(target, 'appres')
    shutil.rmtree(appres, ignore_errors=True)
    shutil.copytree(res_dir, appres)
    ids = committed_ids()
    found, declared_ids = defined_resources()
    publics, id_items = [], []
    for kind, name in sorted(found):
        key = (kind, name.replace('.', '_'))
        if kind == 'anim' or key not in ids:
            continue
        publics.append(f'    <public type="{kind}" name="{name}" id="0x{ids[key]:08x}"/>')
        if kind == 'id' and name not in declared_ids:
            id_items.append(f'    <item type="id" name="{name}"/>')
    os.makedirs(os.path.join(appres, 'values'), exist_ok=True)
    with open(os.path.join(appres, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(publics) + '\n</resources>\n')
    with open(os.path.join(appres, 'values', 'zz_pinned_ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(id_items) + '\n</resources>\n')
    return appres


def main():
    libraries = unpack_aars()
    appres = app_res_with_public_ids()
    generated = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    apk = os.path.join(target, 'app.ap_')
    command = ['aapt', 'package', '-f', '-m', '-M', manifest, '-S', appres]
    for fixed, _ in libraries:
        command += ['-S', fixed]
    command += ['--auto-add-overlay', '--extra-packages', ':'.join(p for _, p in libraries),
                '-I', FRAMEWORK, '-F', apk, '-J', generated]
    if os.path.isdir(assets_dir):
        command += ['-A', assets_dir]
    subprocess.run(command, check=True)
    os.remove(os.path.join(generated, *APP_PACKAGE.split('.'), 'R.java'))

    config_dir = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config_dir, exist_ok=True)
    lines = [f'android_resource_apk={apk}', f'android_merged_manifest={manifest}',
             f'android_custom_package={APP_PACKAGE}']
    if os.path.isdir(assets_dir):
        lines.append(f'android_merged_assets={assets_dir}')
    with open(os.path.join(config_dir, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


main()
